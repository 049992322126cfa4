/*
 * Checks that entries handed out by a SnapshotMapIterator return their previous values from
 * setValue, one after another, and that remove after the second entry completes without throwing.
 */
package app.snapshot

import org.junit.Assert.assertEquals
import org.junit.Test

class SnapshotMapIteratorTest {

    @Test
    fun setValueOnTwoEntriesInTurn() {
        val map = ParamKey()
        map.put("a", 1)
        map.put("b", 2)
        // The linked map keeps insertion order, so next yields "a" first and then "b", matching
        // the values 1 and 2 asserted below.
        val entries = linkedMapOf<Any?, Any?>("a" to 1, "b" to 2).entries.iterator()
        val iterator = SnapshotMapIterator(map, entries as Iterator<*>, 0)
        @Suppress("UNCHECKED_CAST")
        val first = iterator.next() as MutableMap.MutableEntry<Any?, Any?>
        assertEquals(1, first.setValue(10))
        @Suppress("UNCHECKED_CAST")
        val second = iterator.next() as MutableMap.MutableEntry<Any?, Any?>
        assertEquals(2, second.setValue(20))
        iterator.remove()
    }
}
