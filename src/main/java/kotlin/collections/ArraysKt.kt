/*
 * Provides named wrappers over standard Kotlin array extensions (copyInto, fill, indexOf, joinTo,
 * joinToString, sortedWith, zip). They are compiled into the multifile JVM class ArraysHelpersKt.
 * Each one forwards its arguments, so the bounds checks and exceptions are those of the standard
 * function.
 */
@file:JvmName("ArraysHelpersKt")
@file:JvmMultifileClass

package kotlin.collections

public fun IntArray.copyIntsInto(
    destination: IntArray,
    destinationOffset: Int,
    startIndex: Int,
    endIndex: Int
) {
    copyInto(destination, destinationOffset, startIndex, endIndex)
}

public fun LongArray.copyLongsInto(
    destination: LongArray,
    destinationOffset: Int,
    startIndex: Int,
    endIndex: Int
) {
    copyInto(destination, destinationOffset, startIndex, endIndex)
}

public fun Array<out Any?>.copyObjectsInto(
    destination: Array<Any?>,
    destinationOffset: Int,
    startIndex: Int,
    endIndex: Int
) {
    copyInto(destination, destinationOffset, startIndex, endIndex)
}

public fun ShortArray.copyShortsInto(
    destination: ShortArray,
    destinationOffset: Int,
    startIndex: Int,
    endIndex: Int
) {
    copyInto(destination, destinationOffset, startIndex, endIndex)
}

public fun ByteArray.copyBytesInto(
    destination: ByteArray,
    startIndex: Int,
    endIndex: Int
) {
    // The destination offset is always 0. For example, copyBytesInto(dst, 2, 5) copies
    // source[2..4] into dst[0..2].
    copyInto(destination, 0, startIndex, endIndex)
}

public fun IntArray.fillWithMinusOne() {
    // Overwrites every element in place. An empty array stays empty.
    fill(-1)
}

/**
 * The search uses equals and returns -1 when no element matches.
 */
public fun Array<out Any?>.indexOfClass(element: Class<*>): Int = indexOf(element)

public fun Array<out Any?>.joinInAngleBrackets(
    buffer: StringBuilder,
    transform: ((Any?) -> CharSequence)?
) {
    // With a null transform, each element is appended through the standard string conversion.
    joinTo(buffer, prefix = "<", postfix = ">", transform = transform)
}

/**
 * Signed bytes print as they are. For example, bytes 1 and -1 give "[1, -1]".
 */
public fun ByteArray.toDisplayString(): String = joinToString(", ", "[", "]")

// Each set bit of defaultMask selects the standard default for that parameter
public fun Array<out Any?>.joinArrayToStringMasked(
    separator: String?,
    prefix: String?,
    postfix: String?,
    transform: ((Any?) -> CharSequence)?,
    defaultMask: Int
): String {
    // Bit mapping: 1 gives separator ", ", 2 gives an empty prefix, 4 gives an empty postfix, 8
    // gives limit -1 (no limit), 16 gives truncated "...", and 32 gives a null transform. For
    // example, mask 63 on [1, 2] returns "1, 2".
    val limit = if (defaultMask and 8 != 0) -1 else 0
    val truncated: CharSequence? = if (defaultMask and 16 != 0) "..." else null
    return joinToString(
        if (defaultMask and 1 != 0) ", " else separator!!,
        if (defaultMask and 2 != 0) "" else prefix!!,
        if (defaultMask and 4 != 0) "" else postfix!!,
        limit,
        truncated!!,
        if (defaultMask and 32 != 0) null else transform
    )
}

public fun Array<out Any?>.sortedWithComparator(comparator: Comparator<in Any?>): List<Any?> = sortedWith(comparator)

/**
 * The result has the length of the shorter input.
 */
public infix fun Array<out Any?>.zipWithList(other: List<Any?>): List<Pair<Any?, Any?>> = zip(other)
