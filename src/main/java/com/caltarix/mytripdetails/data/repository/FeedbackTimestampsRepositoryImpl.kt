/*
 * Records, per booking id, a timestamp of feedback in one map that is JSON-encoded with Gson under
 * a single preferences key. Reads look up the id in the loaded map, and writes load the whole map,
 * add or replace one entry and save it all back.
 */
package com.caltarix.mytripdetails.data.repository

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.caltarix.data.storage.PreferencesController
import com.caltarix.data.storage.PreferencesStore
import com.caltarix.domain.core.storage.Store
import com.caltarix.mytripdetails.domain.repository.FeedbackTimestampsRepository

class FeedbackTimestampsRepositoryImpl(private val preferencesController: PreferencesController, private val gson: Gson) :
    FeedbackTimestampsRepository {

    /**
     * Built lazily on first use; the TypeToken keeps the generic map type so Gson can decode the
     * stored JSON back into String to Long entries.
     */
    private val store: Store<Map<String, Long>> by lazy {
        PreferencesStore(
            key = BOOKING_FEEDBACK_TIMESTAMPS_KEY,
            defaultValue = HashMap<String, Long>(),
            preferencesController = preferencesController,
            gson = gson,
            type = object : TypeToken<HashMap<String, Long>>() {}.type
        )
    }

    override fun getFeedbackTimestamp(bookingId: String): Long? {
        // Returns null for a booking id that was never saved.
        return store.load()[bookingId]
    }

    /**
     * Copies the loaded map before editing; saving the same booking id twice overwrites the
     * earlier timestamp.
     */
    override fun saveFeedbackTimestamp(bookingId: String, timestamp: Long) {
        store.load()
            .toMutableMap()
            .apply { put(bookingId, timestamp) }
            .also { store.save(it) }
    }

    private companion object {
        const val BOOKING_FEEDBACK_TIMESTAMPS_KEY = "td_booking_feedback_timestamps"
    }
}
