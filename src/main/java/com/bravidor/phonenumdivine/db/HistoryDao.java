/*
 * Stores past divinations in t_divinehistory, keyed by phone number, and maps rows to
 * DivineResult. save() first runs a read query to choose between update and insert, then opens the
 * database again for writing, since every method closes the shared handle in its finally block.
 * Reads return rows with the newest id first.
 */
package com.bravidor.phonenumdivine.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.bravidor.phonenumdivine.model.DivineResult;
import com.bravidor.phonenumdivine.util.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class HistoryDao extends DbManager {

	private final String tableName;

	private final String[] columns;

	public HistoryDao(Context context) {
		super(context);
		tableName = "t_divinehistory";
		columns = new String[] { "id", "phonenumber", "evaluate", "score" };
	}

	/**
	 * Only number, evaluate and score come back; message is never stored, so it stays null on
	 * results read here.
	 */
	private DivineResult cursorToResult(Cursor cursor) {
		DivineResult divineResult = new DivineResult();
		divineResult.setPhoneNumber(cursor.getString(cursor
				.getColumnIndex("phonenumber")));
		divineResult.setEvaluate(cursor
				.getString(cursor.getColumnIndex("evaluate")));
		divineResult
				.setScore(cursor.getInt(cursor.getColumnIndex("score")));
		return divineResult;
	}

	/**
	 * False both when no row has this number and when the query fails, so a failed check leads
	 * save() to insert.
	 */
	private boolean existsByPhoneNumber(String phoneNumber) {
		boolean exists = false;
		Cursor cursor = null;
		try {
			openReadableDatabase();
			cursor = database.query(tableName, columns, " phonenumber = ? ",
					new String[] { phoneNumber }, null, null, " id desc ");
			if (null != cursor && cursor.moveToFirst()) {
				exists = true;
			}
		} catch (Exception e) {
			LogUtil.log("query() error! " + e.getMessage());
		} finally {
			if (cursor != null) {
				cursor.close();
			}
			close();
		}
		return exists;
	}
	
	
	private ContentValues toContentValues(DivineResult result) {
		ContentValues values = new ContentValues();
		values.put("phonenumber", result.getPhoneNumber());
		values.put("evaluate", result.getEvaluate());
		values.put("score", result.getScore());
		return values;
	}

	/**
	 * Keeps at most one row per number when only save() writes: an existing number is updated in
	 * place and keeps its old id and place in queryAll order.
	 */
	public void save(DivineResult result) {
		try {
			// Must run before openWritableDatabase, because existsByPhoneNumber closes the shared
			// handle when it finishes.
			boolean exists = existsByPhoneNumber(result.getPhoneNumber());
			openWritableDatabase();
			ContentValues values = toContentValues(result);
			if (exists) {
				// If several rows already share this number, all of them are overwritten with the
				// same values.
				database.update(tableName, values, " phonenumber = ? ",
						new String[] { result.getPhoneNumber() });
			} else {
				database.insert(tableName, null, values);
			}
		} catch (Exception e) {
			LogUtil.log("insert() error! " + e.getMessage());
		} finally {
			close();
		}
	}

	/**
	 * Raw List of DivineResult, newest id first; it is empty, not null, when the table is empty or
	 * the query fails.
	 */
	public List queryAll() {
		List list = new ArrayList();
		Cursor cursor = null;
		try {
			openReadableDatabase();
			cursor = database.query(tableName, columns, null, null, null, null,
					" id desc ");
			while (null != cursor && cursor.moveToNext()) {
				list.add(cursorToResult(cursor));
			}
		} catch (Exception e) {
			LogUtil.log("queryAll() error! " + e.getMessage());
		} finally {
			if (cursor != null) {
				cursor.close();
			}
			close();
		}
		return list;
	}
	
	/**
	 * Removes all rows for this exact number string; errors are only logged.
	 */
	public void delete(String phoneNumber) {
		try {
			openWritableDatabase();
			database.delete(tableName, " phonenumber = ? ",
					new String[] { phoneNumber });
		} catch (Exception e) {
			LogUtil.log("delete(String phoneNumber) error! " + e.getMessage());
		} finally {
			close();
		}
	}
	
	/**
	 * Clears the table; AUTOINCREMENT keeps ids from being reused, so later rows still get higher
	 * ids.
	 */
	public void deleteAll() {
		try {
			openWritableDatabase();
			database.delete(tableName, null, null);
		} catch (Exception e) {
			LogUtil.log("deleteAll() error! " + e.getMessage());
		} finally {
			close();
		}
	}

}
