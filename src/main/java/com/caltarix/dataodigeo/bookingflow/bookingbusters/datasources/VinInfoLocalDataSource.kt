package com.caltarix.dataodigeo.bookingflow.bookingbusters.datasources

import com.caltarix.domain.core.preferences.PreferencesControllerInterface
import javax.inject.Inject

/**
 * The "very important notice" information of the funnel, kept in the preferences.
 */
class VinInfoLocalDataSource @Inject constructor(private val preferencesController: PreferencesControllerInterface)
