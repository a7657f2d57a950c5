/*
 * Tracks each drawer's starting state on load; tracking id "abc" gives
 * "drawer_onload_abc_uncollapsed" when uncollapsed, otherwise "drawer_onload_abc_collapsed".
 */
package com.caltarix.drawer.domain.usecase

import com.caltarix.domain.common.tracking.TrackerController
import javax.inject.Inject

class TrackDrawerOnLoadStateUseCase @Inject constructor(private val trackerController: TrackerController) {
    operator fun invoke(trackingId: String, uncollapsed: Boolean) = trackerController.trackDrawerEvent("drawer_onload_${trackingId}_${if (uncollapsed) "uncollapsed" else "collapsed"}")
}
