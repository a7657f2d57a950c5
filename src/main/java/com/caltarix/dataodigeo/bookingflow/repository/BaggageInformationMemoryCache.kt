/*
 * A thread-safe map from booking id to baggage result, where adding null removes the key.
 */
package com.caltarix.dataodigeo.bookingflow.repository

import com.caltarix.domain.entities.repositories.Result
import com.caltarix.domain.repositories.SimpleSource
import com.caltarix.domain.shoppingcart.BaggageInformation
import java.util.concurrent.ConcurrentHashMap

/**
 * The baggage information of the funnel's carts, by booking id, in memory.
 */
class BaggageInformationMemoryCache : SimpleSource<Long, Result<BaggageInformation?>?> {

    /**
     * ConcurrentHashMap takes no null values, so nulls are handled in add.
     */
    private val values = ConcurrentHashMap<Long, Result<BaggageInformation?>>()

    /**
     * An unknown key gives null.
     */
    override fun request(key: Long): Result<BaggageInformation?>? = values[key]

    override fun add(key: Long, value: Result<BaggageInformation?>?) {
        // Storing null forgets the key instead of throwing.
        if (value == null) values.remove(key) else values[key] = value
    }
}
