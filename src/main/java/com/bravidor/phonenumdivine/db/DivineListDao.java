/*
 * Reads and deletes lots in t_divinelist by their divineindex, mapping each row to a DivineList.
 * Each call opens its own database handle through DbManager and closes both the cursor and the
 * handle before returning.
 */
package com.bravidor.phonenumdivine.db;

import android.content.Context;
import android.database.Cursor;

import com.bravidor.phonenumdivine.model.DivineList;
import com.bravidor.phonenumdivine.model.Evaluation;
import com.bravidor.phonenumdivine.util.LogUtil;

public class DivineListDao extends DbManager {
	
	private final String tableName;
	private final String[] columns;

	public DivineListDao(Context context) {
		super(context);
		tableName = "t_divinelist";
		columns = new String[] { "id", "divineindex", "evaluate", "divineresult", "meaning", "score" };
	}
	
	private DivineList cursorToDivineList(Cursor cursor) {
		DivineList divineList = new DivineList();
		divineList.setDivineIndex(cursor.getInt(cursor.getColumnIndex("divineindex")));
		// The stored text becomes an Evaluation; only four texts are matched, and any other value,
		// including null, becomes LUCK.
		String evaluate = cursor.getString(cursor.getColumnIndex("evaluate"));
		if ("吉".equals(evaluate)) {
			divineList.setEvaluate(Evaluation.LUCK);
		} else if ("吉带凶".equals(evaluate)) {
			divineList.setEvaluate(Evaluation.LUCK_BAD);
		} else if ("凶带吉".equals(evaluate)) {
			divineList.setEvaluate(Evaluation.BAD_LUCK);
		} else if ("凶".equals(evaluate)) {
			divineList.setEvaluate(Evaluation.BAD);
		} else {
			divineList.setEvaluate(Evaluation.LUCK);
		}
		divineList.setDivineResult(cursor.getString(cursor.getColumnIndex("divineresult")));
		divineList.setMeaning(cursor.getString(cursor.getColumnIndex("meaning")));
		divineList.setScore(cursor.getInt(cursor.getColumnIndex("score")));
		return divineList;
	}
	
	public DivineList findByDivineIndex(int index) {
		DivineList divineList = null;
		Cursor cursor = null;
		try {
			openReadableDatabase();
			// Ordering by id descending makes the last-inserted row win when several rows share
			// one index.
			cursor = database.query(tableName, columns, " divineindex = ? ",
					new String[] { "" + index }, null, null, " id desc ");
			if (null != cursor && cursor.moveToFirst()) {
				divineList = cursorToDivineList(cursor);
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (cursor != null) {
				cursor.close();
			}
			close();
		}
		// Null when no row matches or the query threw; the exception is only printed.
		return divineList;
	}
	
	public void delete(int index) {
		try {
			openWritableDatabase();
			// Removes every row with this index; failures are only logged, and the caller cannot
			// tell them from success.
			database.delete(tableName, " divineindex = ? ", new String[] { "" + index });
		} catch (Exception e) {
			LogUtil.log("delete(int divineindex) error! " + e.getMessage());
		} finally {
			close();
		}
	}
	
	
}
