/*
 * Tests DivineListDao's lookup by divine index against the shipped lot table t_divinelist. The
 * insert helper adds rows straight through DivineDbHelper. The tests check how evaluate texts map
 * to Evaluation, and that each of lots 1 to 80 has four comma-joined parts. They also check that a
 * missing index gives null, that the newest row of an index wins, and that delete removes every
 * row of it.
 */
package com.bravidor.phonenumdivine.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.bravidor.phonenumdivine.model.DivineList;
import com.bravidor.phonenumdivine.model.Evaluation;

@RunWith(RobolectricTestRunner.class)
public class DivineListDaoTest {

	private final DivineListDao lots = new DivineListDao(RuntimeEnvironment.getApplication());

	private void insert(int index, String evaluate, String divineResult) {
		SQLiteDatabase db = new DivineDbHelper(RuntimeEnvironment.getApplication()).getWritableDatabase();
		ContentValues values = new ContentValues();
		values.put("divineindex", index);
		values.put("evaluate", evaluate);
		values.put("divineresult", divineResult);
		values.put("score", 1);
		db.insert("t_divinelist", null, values);
		db.close();
	}

	@Test
	public void findMapsTheFourTextsAndAnyOtherToLuck() {
		// The shipped lots: 1 吉, 2 凶, 26 凶带吉, 27 吉带凶.
		assertEquals(Evaluation.LUCK, lots.findByDivineIndex(1).getEvaluate());
		assertEquals(Evaluation.BAD, lots.findByDivineIndex(2).getEvaluate());
		assertEquals(Evaluation.BAD_LUCK, lots.findByDivineIndex(26).getEvaluate());
		assertEquals(Evaluation.LUCK_BAD, lots.findByDivineIndex(27).getEvaluate());
		// MainActivity and NumberAdapter split a lot into parts and read indexes 0 to 3, so each
		// lot from 1 to 80 needs exactly four.
		for (int i = 1; i <= 80; i++) {
			assertEquals(4, lots.findByDivineIndex(i).getDivineResult().split("，").length);
		}
		insert(100, "平", "a，b，c，d");
		// A text outside the four known ones, here 平, falls back to LUCK.
		assertEquals(Evaluation.LUCK, lots.findByDivineIndex(100).getEvaluate());
		// The 1..80 mapping never yields 0 and no row has it, so the lookup gives null.
		assertNull(lots.findByDivineIndex(0));
	}

	@Test
	public void highestIdWinsAndDeleteRemovesEveryRowOfTheIndex() {
		insert(101, "凶", "first");
		insert(101, "吉", "second");
		// Both rows have index 101; the later insert, with the higher id, is the one returned, and
		// its text 吉 maps to LUCK.
		DivineList found = lots.findByDivineIndex(101);
		assertEquals("second", found.getDivineResult());
		assertEquals(Evaluation.LUCK, found.getEvaluate());

		lots.delete(101);
		assertNull(lots.findByDivineIndex(101));
	}
}
