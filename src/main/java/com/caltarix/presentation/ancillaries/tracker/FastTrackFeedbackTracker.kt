package com.caltarix.presentation.ancillaries.tracker

import com.caltarix.domain.common.tracking.TrackerController

/**
 * Post-booking feedback tracker of the FastTrack product; it only holds the tracker so far.
 */
class FastTrackFeedbackTracker(private val tracker: TrackerController)
