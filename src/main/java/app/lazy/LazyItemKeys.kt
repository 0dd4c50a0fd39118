/*
 * Maps item keys to indices and back, but only for the items inside nearestRange, clipped to the
 * number of intervals. The constructor fills a key array, offset by the range start, and a
 * key-to-index map in one pass. After that the two lookups only read them. Indices outside the
 * window give a null key, and unknown keys give -1.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.lazy

import androidx.collection.MutableObjectIntMap
import androidx.collection.ObjectIntMap
import androidx.collection.emptyObjectIntMap
import androidx.compose.foundation.lazy.layout.DefaultLazyKey
import androidx.compose.foundation.lazy.layout.LazyLayoutIntervalContent
import androidx.compose.foundation.lazy.layout.LazyLayoutKeyIndexMap

/**
 * A [LazyLayoutKeyIndexMap] that holds the keys and indices of the items within [nearestRange].
 */
internal class LazyItemKeys(
    nearestRange: IntRange,
    intervalContent: LazyLayoutIntervalContent<*>
) : LazyLayoutKeyIndexMap {
    private val keys: Array<Any?>
    private val keyIndexMap: ObjectIntMap<Any>
    private val startIndex: Int

    init {
        val intervals = intervalContent.intervals
        val startIdx = nearestRange.first
        check(startIdx >= 0) { "negative nearestRange.first" }
        // A range past the end is clipped: nearestRange 5..20 over 12 entries gives endIdx 11 and
        // an array of 7 keys.
        val endIdx = minOf(nearestRange.last, intervals.size - 1)
        // An empty source or a start beyond the clipped end leaves both lookups empty.
        if (endIdx < startIdx) {
            this.keyIndexMap = emptyObjectIntMap()
            this.keys = emptyArray()
            this.startIndex = 0
        } else {
            val size = endIdx - startIdx + 1
            keys = arrayOfNulls(size)
            startIndex = startIdx
            val map = MutableObjectIntMap<Any>(size)
            intervals.forEach(startIdx, endIdx) { interval ->
                val itemKey = interval.value.key
                // Only the overlap of the interval with the window is walked: an interval starting
                // at 10 with size 5 and a window 12..20 covers 12..14.
                val firstIndex = startIdx.coerceAtLeast(interval.startIndex)
                val lastIndex = endIdx.coerceAtMost(interval.startIndex + interval.size - 1)
                for (i in firstIndex..lastIndex) {
                    // The key function gets the index within the interval (2..4 in that example);
                    // without one, a DefaultLazyKey of the global index is used.
                    val key = itemKey?.invoke(i - interval.startIndex) ?: DefaultLazyKey(i)
                    // With duplicate keys, the map keeps the last index while the array keeps both
                    // entries.
                    map[key] = i
                    keys[i - startIndex] = key
                }
            }
            keyIndexMap = map
        }
    }

    override fun getKey(index: Int): Any? {
        // A global index becomes an array slot by subtracting startIndex; with startIndex 5, index
        // 7 reads slot 2.
        val keysIndex = index - startIndex
        return if (keysIndex < 0 || keysIndex > keys.lastIndex) {
            null
        } else {
            keys[keysIndex]
        }
    }

    override fun getIndex(key: Any): Int {
        return keyIndexMap.getOrDefault(key, -1)
    }
}
