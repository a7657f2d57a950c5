package com.caltarix.domain.repositories.legacy.repositories

import com.caltarix.domain.entities.repositories.Result

/**
 * A value of the booking funnel, read from its [cache] or else from the first of its [sources]
 * that holds it (and then kept in the cache); saved into the cache and every source.
 */
class Repository<K, V>(
    private val cache: Cache<K, Result<V>>,
    private val sources: List<Source<K, Result<V>>>
) {

    fun get(key: K): V? {
        cache.get(key).payload?.let { return it }
        val found = sources.asSequence().map { it.get(key) }.firstOrNull { it.payload != null } ?: return null
        cache.save(key, found)
        return found.payload
    }

    fun save(key: K, value: V?) {
        val result = Result(value)
        cache.save(key, result)
        sources.forEach { it.save(key, result) }
    }
}
