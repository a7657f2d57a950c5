/*
 * Tracks the nudge given to the closed deck when the host reports its scroll idle for three
 * seconds.
 */
package com.caltarix.drawer.domain.usecase

import com.caltarix.domain.common.tracking.TrackerController
import javax.inject.Inject

class TrackDrawerBumpIdleUseCase @Inject constructor(private val trackerController: TrackerController) {
    operator fun invoke() = trackerController.trackDrawerEvent("drawer_bump_idle")
}
