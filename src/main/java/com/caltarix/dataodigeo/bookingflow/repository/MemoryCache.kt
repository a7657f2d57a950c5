package com.caltarix.dataodigeo.bookingflow.repository

import com.caltarix.domain.entities.repositories.Result
import com.caltarix.domain.repositories.legacy.repositories.Cache
import java.util.concurrent.ConcurrentHashMap

/**
 * A booking-funnel value per key, in memory for the life of the process.
 */
open class MemoryCache<V> : Cache<String, Result<V>> {

    private val values = ConcurrentHashMap<String, Result<V>>()

    override fun get(key: String): Result<V> = values[key] ?: Result(null)

    override fun save(key: String, value: Result<V>) {
        values[key] = value
    }

    override fun clear() = values.clear()
}
