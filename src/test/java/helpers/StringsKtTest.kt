/*
 * Pins down the string helpers: the masked index searches, the dot substrings with and without a
 * dot, zero padding, the infinity match and the trailing V removal.
 */
package helpers

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class StringsKtTest {
    @Test
    fun maskedIndexesTakeTheDefaultStartFromBit2() {
        // With mask 0 the search starts at index 2 and finds the second 'a' at 3.
        assertEquals(3, "abcabc".indexOfCharMasked('a', 2, 0))
        // Bit 2 makes the start default to 0, so the first 'a' is found.
        assertEquals(0, "abcabc".indexOfCharMasked('a', 2, 2))
        assertEquals(0, "abcabc".lastIndexOfTextMasked("abc", 2, 0))
        // Bit 2 lets the backward search start from the end, so it reaches the match at 3.
        assertEquals(3, "abcabc".lastIndexOfTextMasked("abc", 2, 2))
    }

    @Test
    fun dotSubstringsWithAndWithoutADot() {
        assertEquals("a.b", "a.b.c".substringBeforeLastDotOrEmpty())
        assertEquals("c", "a.b.c".substringAfterLastDotOrEmpty())
        // Without a dot, the OrEmpty forms give "" while the plain forms below give back the whole
        // string.
        assertEquals("", "abc".substringBeforeLastDotOrEmpty())
        assertEquals("", "abc".substringAfterLastDotOrEmpty())
        assertEquals("abc", "abc".substringBeforeLastDot())
        assertEquals("abc", "abc".substringAfterLastDot())
    }

    @Test
    fun padsAndMatches() {
        assertEquals("007", "7".padWithZeros(3))
        // A string already longer than the width is left as it is.
        assertEquals("1234", "1234".padWithZeros(3))
        assertTrue("xINF".matchesInfinityAt(1, 3))
        // Read from index 1, the same text matches with 3 but not with 4 as the second argument.
        assertFalse("xINF".matchesInfinityAt(1, 4))
        // Only one trailing V is removed.
        assertEquals("V", "VV".removeVSuffix())
    }
}
