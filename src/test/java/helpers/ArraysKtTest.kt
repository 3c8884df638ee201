/*
 * Pins down the array copy helpers and the masked join, where each set mask bit makes the matching
 * argument fall back to its default.
 */
package helpers

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class ArraysKtTest {
    @Test
    fun copiesIntoTheGivenOffsetsAndBytesIntoIndexZero() {
        val ints = IntArray(4)
        // Source indexes 0 until 2 go to the destination starting at index 1, so 1 and 2 land at
        // indexes 1 and 2.
        intArrayOf(1, 2, 3).copyIntsInto(ints, 1, 0, 2)
        assertArrayEquals(intArrayOf(0, 1, 2, 0), ints)
        val bytes = ByteArray(3)
        // Source indexes 2 until 4 hold 3 and 4, which go to indexes 0 and 1.
        byteArrayOf(1, 2, 3, 4).copyBytesInto(bytes, 2, 4)
        assertArrayEquals(byteArrayOf(3, 4, 0), bytes)
    }

    @Test
    fun maskedJoinTakesEachDefaultBit() {
        val numbers = arrayOf<Any?>(1, 2)
        assertEquals("1, 2", numbers.joinArrayToStringMasked(null, null, null, null, 63))
        // Mask 24 sets only bits 8 and 16, so the given separator, affixes and transform are used.
        // The default limit and marker leave both items in.
        assertEquals("<x1-x2>", numbers.joinArrayToStringMasked("-", "<", ">", { "x$it" }, 24))
        // Without bit 8 the limit is 0: nothing but the truncation marker.
        assertEquals("<...>", numbers.joinArrayToStringMasked("-", "<", ">", null, 16))
        // Without bit 16 there is no truncation marker to pass on.
        assertThrows(NullPointerException::class.java) { numbers.joinArrayToStringMasked("-", "<", ">", null, 8) }
    }
}
