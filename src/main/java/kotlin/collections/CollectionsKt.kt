/*
 * Provides named wrappers over standard Kotlin collection and set extensions, compiled into the
 * multifile JVM class CollectionsHelpersKt. Each one forwards to a single standard call, so
 * emptiness, ordering and copy behaviour come from that call. Some of them mutate the receiver
 * (addAll, removeLastOrNull, retainAll). The others return new collections or views.
 */
@file:JvmName("CollectionsHelpersKt")
@file:JvmMultifileClass

package kotlin.collections

import java.util.AbstractCollection
import java.util.ArrayList
import kotlin.reflect.jvm.internal.impl.utils.SmartList
import kotlin.sequences.Sequence

public fun <T> MutableCollection<in T>.addAllFromIterable(elements: Iterable<T>) {
    addAll(elements)
}

public fun <T> MutableCollection<in T>.addAllFromSequence(elements: Sequence<T>) {
    addAll(elements)
}

/**
 * Adds the array's elements in array order to the SmartList.
 */
public fun <T> SmartList<in T>.addAllFromArray(elements: Array<out T>) {
    addAll(elements)
}

/**
 * The spread copies the varargs into a new ArrayList.
 */
public fun <T> createArrayList(vararg elements: T): ArrayList<T> {
    return arrayListOf(*elements)
}

/**
 * The result is a live view backed by this list, so later changes to the ArrayList show through
 * it.
 */
public fun <T> ArrayList<T>.reversedView(): List<T> = asReversed()

/**
 * Returns the size for a Collection and 10 for any other Iterable.
 */
public fun <T> Iterable<T>.collectionSizeOrTen(): Int = collectionSizeOrDefault(10)

/**
 * A negative n throws IllegalArgumentException. An n larger than the size gives an empty list.
 */
public fun <T> List<T>.dropLeading(n: Int): List<T> = drop(n)

/**
 * An empty list gives an empty list, not an exception.
 */
public fun <T> List<T>.dropLastOne(): List<T> = dropLast(1)

public fun <R> List<*>.filterByClass(klass: Class<R>): List<R> = filterIsInstance(klass)

public fun <T> ArrayList<out Iterable<T>>.flattenLists(): List<T> = flatten()

/**
 * The result keeps the iteration order of the receiver.
 */
public infix fun <T> Set<T>.intersectWith(other: Set<T>): Set<T> = intersect(other)

// Each set bit of defaultMask selects the standard default for that parameter
public fun <T, A : Appendable> Iterable<T>.joinToMasked(
    buffer: A,
    separator: String?,
    prefix: String?,
    postfix: String?,
    transform: ((T) -> CharSequence)?,
    defaultMask: Int
): A {
    // The mapping is shifted one bit up from joinToStringMasked: 2 separator, 4 prefix, 8 postfix,
    // 16 limit -1, 32 "...", 64 null transform. For example, mask 126 on [a, b] appends "a, b" to
    // the buffer.
    val limit = if (defaultMask and 16 != 0) -1 else 0
    val truncated: CharSequence? = if (defaultMask and 32 != 0) "..." else null
    return joinTo(
        buffer,
        if (defaultMask and 2 != 0) ", " else separator!!,
        if (defaultMask and 4 != 0) "" else prefix!!,
        if (defaultMask and 8 != 0) "" else postfix!!,
        limit,
        truncated!!,
        if (defaultMask and 64 != 0) null else transform
    )
}

// Each set bit of defaultMask selects the standard default for that parameter
public fun <T> Iterable<T>.joinToStringMasked(
    separator: String?,
    prefix: String?,
    postfix: String?,
    transform: ((T) -> CharSequence)?,
    defaultMask: Int
): String {
    // Uses the same mapping as the array version: 1 separator, 2 prefix, 4 postfix, 8 limit, 16
    // truncated, 32 transform.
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

/**
 * Throws NoSuchElementException when the collection is empty.
 */
public fun <T> Collection<T>.lastElement(): T = last()

public fun <T> Collection<T>.lastElementOrNull(): T? = lastOrNull()

/**
 * Returns null for an empty list.
 */
public fun <T : Comparable<T>> ArrayList<T>.smallestOrNull(): T? = minOrNull()

/**
 * Removes only the first element equal to "value". For example, [value, x, value] becomes [x,
 * value].
 */
public fun List<Any?>.minusValue(): List<Any?> = minus("value")

/**
 * Returns a new list and leaves the receiver unchanged.
 */
public fun <T> List<T>.appendElement(element: T): List<T> = plus(element)

public fun <T> ArrayList<T>.removeLastIfPresent() {
    // Does nothing on an empty list. The removed element is discarded.
    removeLastOrNull()
}

public fun <T> MutableSet<T>.retainMatching(predicate: (T) -> Boolean) {
    // Mutates the set in place and keeps only the elements for which predicate is true.
    retainAll(predicate)
}

/**
 * Returns null both for an empty collection and for one with more than one element.
 */
public fun <T> Collection<T>.onlyElementOrNull(): T? = singleOrNull()

public fun <T : Comparable<T>> List<T>.sortedAscending(): List<T> = sorted()

/**
 * sortedWith is stable, so equal elements keep their order.
 */
public fun <T> AbstractCollection<out T>.sortedUsing(comparator: Comparator<in T>): List<T> = sortedWith(comparator)

public fun ArrayList<Int>.toPrimitiveIntArray(): IntArray = toIntArray()

/**
 * Returns a new set that keeps the current iteration order.
 */
public fun <T> Set<T>.mutableCopy(): MutableSet<T> = toMutableSet()

/**
 * The receiver's elements come first, then any new elements from other.
 */
public infix fun <T> Set<T>.unionWith(other: Set<T>): Set<T> = union(other)
