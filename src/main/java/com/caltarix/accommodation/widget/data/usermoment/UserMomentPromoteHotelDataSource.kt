/*
 * Keeps a map from booking id to timestamp in a Store; each save loads the whole map, sets one
 * entry and writes it back.
 */
package com.caltarix.accommodation.widget.data.usermoment

import com.caltarix.domain.core.storage.Store

class UserMomentPromoteHotelDataSource(
    private val store: Store<Map<String, Long>>
) {

    fun saveImportedBookingTimestamp(bookingId: String, timestamp: Long) {
        val map = store.load() as HashMap<String, Long>
        map[bookingId] = timestamp
        store.save(map)
    }

    fun loadImportedBookingTimestamp(bookingId: String): Long? = store.load()[bookingId]
}
