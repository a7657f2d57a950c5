package com.caltarix.dataodigeo.bookings.v4.storage

import android.content.Context
import com.caltarix.dataodigeo.bookings.repository.UserBookingDataSource
import com.caltarix.domain.security.Cipher
import com.google.gson.Gson

/**
 * The bookings of the logged-in user, encrypted with [caltarixCipher].
 */
class UserBookingDataSourceImpl(
    private val context: Context,
    private val gson: Gson,
    private val caltarixCipher: Cipher
) : UserBookingDataSource
