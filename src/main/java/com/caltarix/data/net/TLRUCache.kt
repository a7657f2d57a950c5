package com.caltarix.data.net

import com.caltarix.domain.helpers.DateHelperInterface

/**
 * A least-recently-used cache whose entries also expire [ttlMillis] after they were put, measured
 * with the clock of [dateHelper]. It holds at most [maxSize] entries; putting one more drops the
 * least recently used.
 */
class TLRUCache<K, V>(
    private val dateHelper: DateHelperInterface,
    private val ttlMillis: Long,
    private val maxSize: Int
) {

    private class Entry<V>(val value: V, val storedAt: Long)

    // Access order: iteration starts at the least recently used entry.
    private val entries = object : LinkedHashMap<K, Entry<V>>(maxSize, 0.75f, true) {
        override fun removeEldestEntry(eldest: MutableMap.MutableEntry<K, Entry<V>>?): Boolean = size > maxSize
    }

    /**
     * The value stored under [key], or null when there is none or it has expired (an expired
     * entry is dropped).
     */
    @Synchronized
    fun get(key: K): V? {
        val entry = entries[key] ?: return null
        if (dateHelper.getCurrentSystemMillis() - entry.storedAt >= ttlMillis) {
            entries.remove(key)
            return null
        }
        return entry.value
    }

    @Synchronized
    fun put(key: K, value: V) {
        entries[key] = Entry(value, dateHelper.getCurrentSystemMillis())
    }

    /**
     * Drops every entry.
     */
    @Synchronized
    fun invalidate() {
        entries.clear()
    }
}
