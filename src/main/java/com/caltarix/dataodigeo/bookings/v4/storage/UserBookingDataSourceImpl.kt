/*
 * Keeps the logged-in user's bookings as Gson JSON in a private preferences file separate from the
 * imported ones, so clear here leaves imported bookings untouched; entries are keyed by booking
 * identifier.
 */
package com.caltarix.dataodigeo.bookings.v4.storage

import android.content.Context
import com.caltarix.domain.entities.mytrips.Booking
import com.caltarix.dataodigeo.bookings.repository.UserBookingDataSource
import com.caltarix.domain.security.Cipher
import com.google.gson.Gson

/**
 * The bookings of the logged-in user, kept as JSON in the app's private preferences ([caltarixCipher]
 * offers no encryption call yet).
 */
class UserBookingDataSourceImpl(
    private val context: Context,
    private val gson: Gson,
    private val caltarixCipher: Cipher
) : UserBookingDataSource {

    private val preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)

    /**
     * Returns null for an identifier that was never saved or has been cleared.
     */
    override fun get(identifier: String): Booking? =
        preferences.getString(identifier, null)?.let { gson.fromJson(it, Booking::class.java) }

    override fun save(booking: Booking) {
        preferences.edit().putString(booking.identifier, gson.toJson(booking)).apply()
    }

    override fun clear() {
        // Removes every user booking at once, written to disk asynchronously.
        preferences.edit().clear().apply()
    }

    private companion object {
        const val PREFERENCES = "user_bookings"
    }
}
