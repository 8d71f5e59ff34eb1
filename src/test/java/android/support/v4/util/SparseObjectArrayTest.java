/*
 * Tests SparseObjectArray as a map from int keys to objects kept in key order. Put on an existing
 * key overwrites it. Get returns null, or a given default, for a missing key. keyAt and valueAt
 * index entries by ascending key, and delete, remove, removeAt and clear shrink what size counts.
 */
package android.support.v4.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class SparseObjectArrayTest {

	@Test
	public void getAfterPutInAnyOrderAndOverwrite() {
		SparseObjectArray array = new SparseObjectArray();
		array.put(5, "five");
		array.put(1, "one");
		array.put(3, "three");
		// Putting key 3 again replaces its value instead of adding an entry, so size stays 3.
		array.put(3, "THREE");
		assertEquals(3, array.size());
		assertEquals("one", array.get(1));
		assertEquals("THREE", array.get(3));
		assertEquals("five", array.get(5));
		assertNull(array.get(4));
		assertEquals("none", array.get(9, "none"));
		// Keys went in as 5, 1, 3, yet index 0 holds key 1 and index 2 holds five's value, so
		// entries are ordered by key, not by insertion.
		assertEquals(1, array.keyAt(0));
		assertEquals("five", array.valueAt(2));
	}

	@Test
	public void deleteThenPutIntoTheFreedSlot() {
		SparseObjectArray array = new SparseObjectArray();
		array.put(1, "one");
		array.put(2, "two");
		array.put(3, "three");
		array.delete(2);
		// Key 9 was never put, so removing it must change nothing.
		array.remove(9);
		assertNull(array.get(2));
		array.put(2, "again");
		array.delete(1);
		array.put(0, "zero");
		// Trace: after deleting 2 and putting it back the keys are 1, 2, 3; deleting 1 and putting
		// 0 leaves 0, 2, 3.
		assertEquals(3, array.size());
		assertEquals(0, array.keyAt(0));
		assertEquals("again", array.valueAt(1));
		assertEquals(3, array.keyAt(2));
	}

	@Test
	public void removeAtCompactsBeforeKeyAtValueAtAndSize() {
		SparseObjectArray array = new SparseObjectArray();
		array.put(10, "ten");
		array.put(20, "twenty");
		array.put(30, "thirty");
		array.removeAt(0);
		// The second removeAt(0) hits the same slot as the first, since size must still be 2; only
		// key 10 is gone, and size, keyAt and valueAt then see 20 and 30 at indexes 0 and 1.
		array.removeAt(0);
		assertEquals(2, array.size());
		assertEquals(20, array.keyAt(0));
		assertEquals("thirty", array.valueAt(1));
		assertNull(array.get(10));
	}

	@Test
	public void growsPastItsCapacityAndClears() {
		SparseObjectArray array = new SparseObjectArray(2);
		// Keys 700 down to 7 go in in descending order, each multiple of 70 deleted at once, so
		// 100 puts less 10 deletes leave 90 entries; capacity 2 forces many grows.
		for (int key = 100; key > 0; key--) {
			array.put(key * 7, key);
			if (key % 10 == 0) {
				array.delete(key * 7);
			}
		}
		assertEquals(90, array.size());
		for (int i = 0; i < 90; i++) {
			int key = array.keyAt(i);
			// Each value is the loop counter and each key is that counter times 7, so key / 7
			// gives the value back.
			assertEquals(key / 7, array.valueAt(i));
			assertEquals(key / 7, array.get(key));
		}
		array.clear();
		assertEquals(0, array.size());
		assertNull(array.get(7));
	}
}
