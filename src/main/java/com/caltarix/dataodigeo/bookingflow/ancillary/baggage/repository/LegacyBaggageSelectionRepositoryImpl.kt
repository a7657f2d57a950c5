package com.caltarix.dataodigeo.bookingflow.ancillary.baggage.repository

import com.caltarix.ancillaries.baggage.repository.LegacyBaggageSelectionRepository
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The baggage chosen in the funnel, in memory.
 */
@Singleton
class LegacyBaggageSelectionRepositoryImpl @Inject constructor() : LegacyBaggageSelectionRepository
