/*
 * Tests HistoryDao on the t_divinehistory table. save inserts a new number or updates the row of
 * one already saved, and queryAll lists newest first. delete works by number, by a where clause on
 * a named table, or on every row.
 */
package com.bravidor.phonenumdivine.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.bravidor.phonenumdivine.model.DivineResult;

@RunWith(RobolectricTestRunner.class)
public class HistoryDaoTest {

	private final HistoryDao history = new HistoryDao(RuntimeEnvironment.getApplication());

	private String phoneAt(List all, int i) {
		return ((DivineResult) all.get(i)).getPhoneNumber();
	}

	@Test
	public void saveInsertsNewNumbersAndUpdatesAKnownOneInPlace() {
		history.save(new DivineResult("111", "LUCK", 90, null));
		history.save(new DivineResult("222", "BAD", 30, null));
		// Saving 111 again updates its row instead of adding one, so only two rows remain.
		history.save(new DivineResult("111", "BAD_LUCK", 55, null));

		List all = history.queryAll();
		assertEquals(2, all.size());
		// Newest first; the updated number keeps its place.
		assertEquals("222", phoneAt(all, 0));
		DivineResult updated = (DivineResult) all.get(1);
		assertEquals("111", updated.getPhoneNumber());
		assertEquals("BAD_LUCK", updated.getEvaluate());
		assertEquals(55, updated.getScore());
	}

	@Test
	public void deletesByNumberByConditionAndAll() {
		history.save(new DivineResult("111", "LUCK", 90, null));
		history.save(new DivineResult("222", "BAD", 30, null));
		history.save(new DivineResult("333", "LUCK", 80, null));

		history.delete("222");
		assertEquals(2, history.queryAll().size());
		assertEquals("333", phoneAt(history.queryAll(), 0));

		// The clause matches only 111, whose score is 90; 333 at 80 stays, and a delete that ran
		// returns true.
		assertTrue(history.delete("score > ?", new String[] { "85" }, "t_divinehistory"));
		List all = history.queryAll();
		assertEquals(1, all.size());
		assertEquals("333", phoneAt(all, 0));
		// An unknown table makes delete return false instead of throwing.
		assertFalse(history.delete(null, null, "t_missing"));

		history.deleteAll();
		assertTrue(history.queryAll().isEmpty());
	}
}
