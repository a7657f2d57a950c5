package com.caltarix.dataodigeo.bookings.v4.storage

import android.content.Context
import com.caltarix.dataodigeo.bookings.repository.ImportBookingDataSource
import com.caltarix.domain.security.Cipher
import com.google.gson.Gson

/**
 * The imported bookings, encrypted with [tinkCipher].
 */
class ImportBookingDataSourceImpl(
    private val context: Context,
    private val gson: Gson,
    private val tinkCipher: Cipher
) : ImportBookingDataSource
