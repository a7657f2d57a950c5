package com.caltarix.dataodigeo.mytrips.repositories

import com.caltarix.dataodigeo.mytrips.controllers.LastUpdateBookingSharedPreferenceSource
import com.caltarix.dataodigeo.provider.CurrentTimeProvider
import com.caltarix.mytrips.data.LastBookingUpdateRepository

/**
 * When the user's bookings were last updated, kept in the preferences and measured with
 * [currentTimeProvider].
 */
class LastBookingUpdateRepositoryImpl(
    private val lastUpdateBookingSharedPreferenceSource: LastUpdateBookingSharedPreferenceSource,
    private val currentTimeProvider: CurrentTimeProvider
) : LastBookingUpdateRepository
