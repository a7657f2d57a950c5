package com.caltarix.presentation.ancillaries.tracker

import com.caltarix.domain.common.tracking.TrackerController

/**
 * Post-booking feedback tracker of the CheckIn product; it only holds the tracker so far.
 */
class CheckInFeedbackTracker(private val tracker: TrackerController)
