/*
 * Base for the DAOs: holds a DivineDbHelper and one SQLiteDatabase handle that each operation
 * opens and then closes in a finally block, so no connection stays open between calls.
 */
package com.bravidor.phonenumdivine.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.bravidor.phonenumdivine.util.LogUtil;

public class DbManager {
	
	/**
	 * Reassigned on every open and shared by all methods of the instance.
	 */
	protected SQLiteDatabase database;
	protected DivineDbHelper dbHelper;
	
	public DbManager(Context context) {
		dbHelper = new DivineDbHelper(context);
	}

	protected synchronized void openWritableDatabase() {
		database = dbHelper.getWritableDatabase();
	}
	
	protected synchronized void openReadableDatabase() {
		database = dbHelper.getReadableDatabase();
	}
	
	/**
	 * 关闭数据库
	 */
	public void close() {
		if (null != database && database.isOpen()) {
			try {
				database.close();
			} catch(Exception e) {
				e.printStackTrace();
			}
		}
	}
	/**
	 * 按where条件删除
	 */
	public boolean delete(String whereClause, String[] whereArgs, String tableName) {
		try {
			openWritableDatabase();
			database.delete(tableName, whereClause, whereArgs);
		} catch (Exception e) {
			LogUtil.log("DBManagerImpl.delete(String whereClause, String[] whereArgs, String tableName) error!!! ");
			return false;
		} finally {
			close();
		}
		// True even when no row matched; only an exception gives false.
		return true;
	}
	
	
}
