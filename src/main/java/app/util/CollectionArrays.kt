/*
 * Copies a collection into an array by walking its iterator instead of relying on size alone. Both
 * functions allocate for the reported size, trim the array if the iterator ends early, and grow it
 * by about half if the iterator yields more. The second form fills the caller's array when it is
 * big enough, and otherwise allocates a new array of the same element type.
 */
package app.util

import java.util.Arrays

/**
 * A shared zero-length result for empty input, so callers may get the same instance back each
 * time.
 */
private val EMPTY_ARRAY = arrayOfNulls<Any?>(0)

// Upper bound used when growing the result array
private const val MAX_ARRAY_SIZE = 2147483645

public fun Collection<*>.toArray(): Array<Any?> {
    val size = this.size
    if (size != 0) {
        val iterator = iterator()
        if (iterator.hasNext()) {
            var result: Array<Any?> = arrayOfNulls<Any>(size)
            var index = 0
            while (true) {
                val count = index + 1
                result[index] = iterator.next()
                if (count >= result.size) {
                    if (!iterator.hasNext()) return result
                    // The collection yielded more elements than its size reported: grow by about half
                    var newSize = (count * 3 + 1) ushr 1
                    if (newSize <= count) {
                        if (count >= MAX_ARRAY_SIZE) throw OutOfMemoryError()
                        newSize = MAX_ARRAY_SIZE
                    }
                    result = Arrays.copyOf(result, newSize)
                } else if (!iterator.hasNext()) {
                    // Example: the size is reported as 5 but the iterator yields 3, so the 5-slot
                    // array is trimmed to length 3.
                    return Arrays.copyOf(result, count)
                }
                index = count
            }
        }
    }
    return EMPTY_ARRAY
}

@Suppress("UNCHECKED_CAST")
public fun <T> Collection<*>.toArray(array: Array<T?>): Array<T?> {
    val size = this.size
    if (size == 0) {
        // For an empty collection, a null is written at index 0 of a non-empty caller array, which
        // is then returned as is.
        if (array.size > 0) array[0] = null
    } else {
        val iterator = iterator()
        if (iterator.hasNext()) {
            var result: Array<Any?> = if (size <= array.size) {
                array as Array<Any?>
            } else {
                // Reflection keeps the runtime component type of the caller's array, so the new
                // array has the same element type.
                java.lang.reflect.Array.newInstance(array.javaClass.componentType, size) as Array<Any?>
            }
            var index = 0
            while (true) {
                val count = index + 1
                result[index] = iterator.next()
                if (count >= result.size) {
                    if (!iterator.hasNext()) return result as Array<T?>
                    // The collection yielded more elements than its size reported: grow by about half
                    var newSize = (count * 3 + 1) ushr 1
                    if (newSize <= count) {
                        if (count >= MAX_ARRAY_SIZE) throw OutOfMemoryError()
                        newSize = MAX_ARRAY_SIZE
                    }
                    result = Arrays.copyOf(result, newSize)
                } else if (!iterator.hasNext()) {
                    // When the caller's array has room to spare, the slot after the last element
                    // is set to null to mark the end. A caller array that is exactly filled is
                    // returned earlier without this marker.
                    if ((result as Any) === array) {
                        array[count] = null
                        return array
                    }
                    return Arrays.copyOf(result, count) as Array<T?>
                }
                index = count
            }
        }
        if (array.size > 0) array[0] = null
    }
    return array
}
