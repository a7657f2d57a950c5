/*
 * Reports how the smart block's car availability lookup ended as one tracking event. The category
 * and action are the same for every outcome; the four outcomes differ only in the label that track
 * builds.
 */
package com.caltarix.vehiclerental.implementation.smartblock.presentation.tracker

import com.caltarix.domain.common.tracking.TrackerController
import javax.inject.Inject

class SmartBlockAvailabilityTrackerImpl @Inject constructor(
    private val tracker: TrackerController,
) : SmartBlockAvailabilityTracker {
    override fun trackAvailabilityTimeout() = track("timeout")
    override fun trackAvailabilitySuccess() = track("success")
    override fun trackAvailabilityEmpty() = track("empty")
    override fun trackAvailabilityFail() = track("fail")

    private fun track(status: String) =
        tracker.trackEvent(CATEGORY, ACTION, "car_smartblock_availability_status:$status" + "_pag:tdfl")

    private companion object {
        const val CATEGORY = "my_trips_details_upcoming"
        const val ACTION = "cross_sell_widget"
    }
}
