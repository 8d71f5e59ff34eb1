/*
 * Maps int keys to Object values in two parallel arrays kept sorted by key over their first mSize
 * slots, so get, put and delete find entries by binary search. Removing only overwrites the value
 * with the DELETED marker and sets mGarbage. gc() later slides live entries together, and size,
 * keyAt and valueAt run it first so that their indices count only live entries. put writes into a
 * marked slot at the insertion point when one is there; otherwise it compacts or grows the arrays
 * and shifts the tail right.
 */
package android.support.v4.util;

public class SparseObjectArray {
    // Marks a removed slot until gc() compacts the arrays.
    private static final Object DELETED = new Object();
    /**
     * True once a slot has been marked DELETED and gc() has not yet compacted the arrays; clear()
     * and gc() reset it.
     */
    private boolean mGarbage;
    private int[] mKeys;
    private int mSize;
    private Object[] mValues;

    public SparseObjectArray() {
        this(10);
    }

    public SparseObjectArray(int initialCapacity) {
        this.mGarbage = false;
        int capacity = idealCapacity(initialCapacity);
        this.mKeys = new int[capacity];
        this.mValues = new Object[capacity];
        this.mSize = 0;
    }

    // Returns the index of key, or the bitwise complement of its insertion point.
    private static int binarySearch(int[] a, int start, int len, int key) {
        // Both bounds start one outside the range, so the loop leaves high at the first slot whose
        // key is not below key. Example: keys {2,5,9} and key 6 probe slot 1 (5 < 6, low = 1),
        // then slot 2 (high = 2); 9 != 6, so the result is ~2.
        int low = start - 1;
        int high = start + len;
        while (high - low > 1) {
            int guess = (high + low) / 2;
            if (a[guess] < key) {
                low = guess;
            } else {
                high = guess;
            }
        }
        if (high == start + len) {
            return ~(start + len);
        }
        return a[high] != key ? ~high : high;
    }

    private void gc() {
        int n = this.mSize;
        int o = 0;
        int[] keys = this.mKeys;
        Object[] values = this.mValues;
        for (int i = 0; i < n; i++) {
            Object val = values[i];
            if (val != DELETED) {
                if (i != o) {
                    keys[o] = keys[i];
                    values[o] = val;
                }
                o++;
            }
        }
        this.mGarbage = false;
        this.mSize = o;
    }

    /**
     * Returns the smallest 2^i - 12, for i from 4 upward, that is at least arraySize, or arraySize
     * itself if none is; 40 gives 52.
     */
    static int computeIdealSize(int arraySize) {
        for (int i = 4; i < 32; i++) {
            if (arraySize <= (1 << i) - 12) {
                return (1 << i) - 12;
            }
        }
        return arraySize;
    }

    static int idealCapacity(int capacity) {
        // The default capacity 10 becomes 40, rounds up to 52, and yields 13 slots.
        return computeIdealSize(capacity * 4) / 4;
    }

    public int size() {
        if (this.mGarbage) {
            gc();
        }
        return this.mSize;
    }

    public Object get(int key) {
        return get(key, null);
    }

    public Object get(int key, Object valueIfKeyNotFound) {
        int i = binarySearch(this.mKeys, 0, this.mSize, key);
        // A key whose slot is still present but marked DELETED reads as not found.
        return (i < 0 || this.mValues[i] == DELETED) ? valueIfKeyNotFound : this.mValues[i];
    }

    /**
     * Keys are left in place; with mSize at zero they are never read.
     */
    public void clear() {
        int n = this.mSize;
        Object[] values = this.mValues;
        for (int i = 0; i < n; i++) {
            values[i] = null;
        }
        this.mSize = 0;
        this.mGarbage = false;
    }

    public void remove(int key) {
        delete(key);
    }

    public void put(int key, Object value) {
        int i = binarySearch(this.mKeys, 0, this.mSize, key);
        if (i >= 0) {
            this.mValues[i] = value;
            return;
        }
        i = ~i;
        if (i >= this.mSize || this.mValues[i] != DELETED) {
            // Compacting can free room without growing the arrays, but it moves indices, so the
            // insertion point is searched for again.
            if (this.mGarbage && this.mSize >= this.mKeys.length) {
                gc();
                i = ~binarySearch(this.mKeys, 0, this.mSize, key);
            }
            if (this.mSize >= this.mKeys.length) {
                // A full 13-slot array grows to idealCapacity(14), which is 116 / 4 = 29 slots.
                int n = idealCapacity(this.mSize + 1);
                int[] nkeys = new int[n];
                Object[] nvalues = new Object[n];
                System.arraycopy(this.mKeys, 0, nkeys, 0, this.mKeys.length);
                System.arraycopy(this.mValues, 0, nvalues, 0, this.mValues.length);
                this.mKeys = nkeys;
                this.mValues = nvalues;
            }
            if (this.mSize - i != 0) {
                System.arraycopy(this.mKeys, i, this.mKeys, i + 1, this.mSize - i);
                System.arraycopy(this.mValues, i, this.mValues, i + 1, this.mSize - i);
            }
            this.mKeys[i] = key;
            this.mValues[i] = value;
            this.mSize++;
            return;
        }
        // The marked slot holds the next larger key and the slot before it holds a smaller one, so
        // writing key here keeps the order.
        this.mKeys[i] = key;
        this.mValues[i] = value;
    }

    /**
     * index is a raw slot position; unlike keyAt and valueAt, this method does not run gc() first.
     */
    public void removeAt(int index) {
        if (this.mValues[index] != DELETED) {
            this.mValues[index] = DELETED;
            this.mGarbage = true;
        }
    }

    public int keyAt(int index) {
        if (this.mGarbage) {
            gc();
        }
        return this.mKeys[index];
    }

    public void delete(int key) {
        int i = binarySearch(this.mKeys, 0, this.mSize, key);
        if (i >= 0 && this.mValues[i] != DELETED) {
            this.mValues[i] = DELETED;
            this.mGarbage = true;
        }
    }

    public Object valueAt(int index) {
        if (this.mGarbage) {
            gc();
        }
        return this.mValues[index];
    }
}
