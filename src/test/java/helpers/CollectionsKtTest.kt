/*
 * Pins down the collection helpers: the masked joins, where set mask bits pick default arguments,
 * and the rules for single, last and removed elements, for sizes and for reversed views.
 */
package helpers

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test

class CollectionsKtTest {
    @Test
    fun maskedJoinsTakeEachDefaultBit() {
        // Mask 126 uses defaults for everything but the buffer, and the join is appended after the
        // ">" already in it.
        assertEquals(">a, b", listOf("a", "b").joinToMasked(StringBuilder(">"), null, null, null, null, 126).toString())
        // Bit 1 is never read.
        assertEquals("a, b", listOf("a", "b").joinToMasked(StringBuilder(), null, null, null, null, 127).toString())
        // Because the buffer comes first, limit and marker sit on bits 16 and 32 here, not 8 and
        // 16 as in the array join.
        assertEquals("<A-B>", listOf("a", "b").joinToMasked(StringBuilder(), "-", "<", ">", { it.uppercase() }, 48).toString())
        // With bit 16 clear the limit is 0, so only the marker appears.
        assertEquals("<...>", listOf("a", "b").joinToMasked(StringBuilder(), "-", "<", ">", null, 32).toString())
        // With bit 32 clear there is no marker, and the join throws.
        assertThrows(NullPointerException::class.java) { listOf("a").joinToMasked(StringBuilder(), "-", "<", ">", null, 16) }
        // Mask 63 gives the default ", " separator with no prefix or postfix.
        assertEquals("1, 2", listOf(1, 2).joinToStringMasked(null, null, null, null, 63))
        assertEquals("[x1;x2]", listOf(1, 2).joinToStringMasked(";", "[", "]", { "x$it" }, 24))
    }

    @Test
    fun elementRules() {
        // Both an empty list and a list of two give null, so only a list of exactly one element
        // yields a value.
        assertNull(emptyList<Int>().onlyElementOrNull())
        assertEquals(1, listOf(1).onlyElementOrNull())
        assertNull(listOf(1, 2).onlyElementOrNull())
        assertThrows(NoSuchElementException::class.java) { emptyList<Int>().lastElement() }
        // Only the first "value" is removed, and the order of the rest is kept.
        assertEquals(listOf("a", "value"), listOf("value", "a", "value").minusValue())
        assertEquals(arrayListOf(1, 2), createArrayList(1, 2))
        assertEquals(3, setOf(1, 2, 3).collectionSizeOrTen())
        // An iterable that is not a collection has no known size, so the fallback of 10 is used.
        assertEquals(10, sequenceOf(1).asIterable().collectionSizeOrTen())
    }

    @Test
    fun reversedViewShowsLaterChanges() {
        val list = arrayListOf(1, 2)
        val view = list.reversedView()
        list.add(3)
        // The 3 added after the view was made shows up first, so the view reads the list at each
        // access and is not a copy.
        assertEquals(listOf(3, 2, 1), view)
    }
}
