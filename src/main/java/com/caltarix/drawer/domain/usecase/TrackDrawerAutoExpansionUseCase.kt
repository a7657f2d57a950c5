/*
 * Tracks a drawer that started uncollapsed on load; tracking id "abc" gives the label
 * "drawer_auto_expansion_abc".
 */
package com.caltarix.drawer.domain.usecase

import com.caltarix.domain.common.tracking.TrackerController
import javax.inject.Inject

class TrackDrawerAutoExpansionUseCase @Inject constructor(private val trackerController: TrackerController) {
    operator fun invoke(trackingId: String) = trackerController.trackDrawerEvent("drawer_auto_expansion_$trackingId")
}
