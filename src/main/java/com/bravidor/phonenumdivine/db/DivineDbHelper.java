package com.bravidor.phonenumdivine.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DivineDbHelper extends SQLiteOpenHelper {

	public DivineDbHelper(Context context) {
		// Database file "divine", version 1; raising the version calls onUpgrade, which changes
		// nothing.
		super(context, "divine", null, 1);
	}
	@Override
	public void onCreate(SQLiteDatabase db) {
		createTables(db);
	}

	/**
	 * Empty, so a schema change needs a new table name or explicit migration code here.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	private void createTables(SQLiteDatabase db) {
		// "if not exists" lets createTables run on a database that already has the tables without
		// failing.
		db.execSQL("create table if not exists "
				+ "t_divinelist" + "("
				+ " id integer primary key autoincrement,"
				+ " divineindex integer,"
				+ " evaluate varchar(10),"
				+ " divineresult varchar(50),"
				+ " meaning varchar(100),"
				+ " score integer);");
		db.execSQL("create table if not exists "
				+ "t_divinehistory" + "("
				+ " id integer primary key autoincrement,"
				+ " phonenumber varchar(20),"
				+ " evaluate varchar(10),"
				+ " score integer);");
	}
}
