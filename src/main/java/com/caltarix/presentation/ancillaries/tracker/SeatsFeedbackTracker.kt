package com.caltarix.presentation.ancillaries.tracker

import com.caltarix.domain.common.tracking.TrackerController

/**
 * Post-booking feedback tracker of the Seats product; it only holds the tracker so far.
 */
class SeatsFeedbackTracker(private val tracker: TrackerController)
