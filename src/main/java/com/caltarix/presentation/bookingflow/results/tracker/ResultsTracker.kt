package com.caltarix.presentation.bookingflow.results.tracker

import com.caltarix.domain.common.tracking.TrackerController

/**
 * The analytics of the flight results, with prices in [currencyCode].
 */
class ResultsTracker(
    private val trackerController: TrackerController,
    private val currencyCode: String
)
