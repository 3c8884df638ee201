/*
 * Provides named string and character helpers over standard kotlin.text calls, compiled into the
 * multifile JVM class StringsHelpersKt. They cover splitting around a delimiter, prefix and suffix
 * tests, replacement, padding and a random character pick. The "Dot" variants differ in what they
 * return when no delimiter is found.
 */
@file:JvmName("StringsHelpersKt")
@file:JvmMultifileClass

package kotlin.text

import kotlin.random.Random

/**
 * Returns "" when there is no dot. For example, "a.b.c" gives "a.b".
 */
public fun String.substringBeforeLastDotOrEmpty(): String = substringBeforeLast(".", "")

/**
 * Returns the whole string when there is no dot.
 */
public fun String.substringBeforeLastDot(): String = substringBeforeLast(".")

public fun StringBuilder.appendAll(vararg values: String) {
    append(*values)
}

public fun CharSequence.containsChar(char: Char): Boolean = contains(char)

public fun String.containsText(other: CharSequence): Boolean = contains(other)

/**
 * "" stays "".
 */
public fun String.dropFirstChar(): String = drop(1)

/**
 * Matching ignores case, so "Foo.CLASS" also matches.
 */
public fun String.endsWithClassSuffix(): Boolean = endsWith(".class", ignoreCase = true)

public fun CharSequence.endsWithChar(char: Char): Boolean = endsWith(char)

public fun String.endsWithText(suffix: String): Boolean = endsWith(suffix)

// Bit 2 of defaultMask selects the standard start index
public fun CharSequence.indexOfCharMasked(char: Char, startIndex: Int, defaultMask: Int): Int =
    indexOf(char, if (defaultMask and 2 != 0) 0 else startIndex)

// Bit 2 of defaultMask selects the standard start index
public fun CharSequence.lastIndexOfTextMasked(string: String, startIndex: Int, defaultMask: Int): Int =
    lastIndexOf(string, if (defaultMask and 2 != 0) lastIndex else startIndex)

/**
 * For example, "7" with length 3 gives "007". A string that is already longer is returned
 * unchanged.
 */
public fun String.padWithZeros(length: Int): String = padStart(length, '0')

/**
 * Picks a character uniformly from the 30 listed characters, using this Random.
 */
public fun Random.nextAlphabetChar(): Char = "23456789abcdefghjkmnpqrstvwxyz".random(this)

/**
 * Compares length characters of "Infinity" from its start with this string from offset, ignoring
 * case. For example, "-inf" with offset 1 and length 3 gives true.
 */
public fun String.matchesInfinityAt(offset: Int, length: Int): Boolean =
    regionMatches(offset, "Infinity", 0, length, ignoreCase = true)

/**
 * For example, "()V" gives "()". A string without a trailing V is returned unchanged.
 */
public fun String.removeVSuffix(): String = removeSuffix("V")

public fun String.repeatTimes(n: Int): String = repeat(n)

public fun String.replaceChar(oldValue: Char, newValue: Char): String = replace(oldValue, newValue)

public fun String.replaceText(oldValue: String, newValue: String): String = replace(oldValue, newValue)

/**
 * Splits at any one of the given characters.
 */
public fun String.splitOn(delimiters: CharArray): List<String> = split(*delimiters)

public fun CharSequence.startsWithChar(char: Char): Boolean = startsWith(char)

public fun String.startsWithText(prefix: String): Boolean = startsWith(prefix)

/**
 * Returns the whole string when there is no '$'. For example, "Outer$Inner" gives "Inner".
 */
public fun String.substringAfterDollar(): String = substringAfter('$')

public fun String.substringAfterText(delimiter: String): String = substringAfter(delimiter)

/**
 * Returns "" when there is no dot. For example, "a.b.c" gives "c".
 */
public fun String.substringAfterLastDotOrEmpty(): String = substringAfterLast('.', "")

/**
 * Returns the whole string when there is no dot.
 */
public fun String.substringAfterLastDot(): String = substringAfterLast(".")

public fun String.substringAfterLastChar(delimiter: Char): String = substringAfterLast(delimiter)

public fun String.substringBeforeChar(delimiter: Char): String = substringBefore(delimiter)

public fun String.substringBeforeText(delimiter: String): String = substringBefore(delimiter)
