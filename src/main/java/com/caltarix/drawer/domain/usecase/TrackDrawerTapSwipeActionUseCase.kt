/*
 * Tracks how a drawer was opened; tracking id "abc" gives "drawer_swipe_abc" for a swipe and
 * "drawer_tap_abc" for a tap.
 */
package com.caltarix.drawer.domain.usecase

import com.caltarix.domain.common.tracking.TrackerController
import javax.inject.Inject

class TrackDrawerTapSwipeActionUseCase @Inject constructor(private val trackerController: TrackerController) {
    operator fun invoke(trackingId: String, swipe: Boolean) = trackerController.trackDrawerEvent("drawer_${if (swipe) "swipe" else "tap"}_$trackingId")
}
