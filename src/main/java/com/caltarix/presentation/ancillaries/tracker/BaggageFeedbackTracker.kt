package com.caltarix.presentation.ancillaries.tracker

import com.caltarix.domain.common.tracking.TrackerController

/**
 * Post-booking feedback tracker of the Baggage product; it only holds the tracker so far.
 */
class BaggageFeedbackTracker(private val tracker: TrackerController)
