package com.caltarix.dataodigeo.mytrips.controllers

import com.caltarix.domain.core.preferences.PreferencesControllerInterface

/**
 * When the user's bookings were last updated, kept in the preferences.
 */
class LastUpdateBookingSharedPreferenceSource(private val preferencesController: PreferencesControllerInterface)
