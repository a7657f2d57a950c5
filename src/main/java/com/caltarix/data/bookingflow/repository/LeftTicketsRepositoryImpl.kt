package com.caltarix.data.bookingflow.repository

import com.caltarix.domain.bookingflow.data.LeftTicketsRepository
import com.caltarix.domain.core.preferences.PreferencesControllerInterface

/**
 * The "tickets left at this price" figures of the funnel, kept in the preferences.
 */
class LeftTicketsRepositoryImpl(
    private val preferencesController: PreferencesControllerInterface
) : LeftTicketsRepository
