/*
 * Creates the SQLite database named divine at version 1: on first creation it builds the lot and
 * history tables and seeds the lot table from a bundled CSV asset. SQLiteOpenHelper calls onCreate
 * only when the database file does not exist yet, and onUpgrade does nothing on any version
 * change.
 */
package com.bravidor.phonenumdivine.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class DivineDbHelper extends SQLiteOpenHelper {

	private final Context context;

	public DivineDbHelper(Context context) {
		super(context, "divine", null, 1);
		this.context = context;
	}
	@Override
	public void onCreate(SQLiteDatabase db) {
		createTables(db);
		insertDivineList(db);
	}

	/**
	 * Fills t_divinelist from the lots shipped in assets/divinelist.csv, one line a lot: index,
	 * evaluate, divineresult, meaning, score.
	 */
	private void insertDivineList(SQLiteDatabase db) {
		try (BufferedReader reader = new BufferedReader(new InputStreamReader(
				context.getAssets().open("divinelist.csv"), "UTF-8"))) {
			String line;
			while ((line = reader.readLine()) != null) {
				// Fields are split on every comma, so a line with fewer than five fields makes
				// fields[4] throw; for "7,a,b,c,90" the row gets divineindex 7 and score 90.
				String[] fields = line.split(",");
				ContentValues values = new ContentValues();
				values.put("divineindex", Integer.parseInt(fields[0]));
				values.put("evaluate", fields[1]);
				values.put("divineresult", fields[2]);
				values.put("meaning", fields[3]);
				values.put("score", Integer.parseInt(fields[4]));
				db.insert("t_divinelist", null, values);
			}
		} catch (IOException e) {
			// A non-numeric index or score throws NumberFormatException, which this catch does not
			// cover, so it escapes onCreate.
			throw new RuntimeException(e);
		}
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	private void createTables(SQLiteDatabase db) {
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
