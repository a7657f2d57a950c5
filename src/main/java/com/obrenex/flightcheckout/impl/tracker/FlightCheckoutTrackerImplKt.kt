/*
 * Calls onScreenShown on each tracker in turn; a tracker that throws stops the rest.
 */
@file:JvmName("FlightCheckoutTrackerImplKt")

package com.obrenex.flightcheckout.impl.tracker

import com.obrenex.flightcheckout.api.tracker.ExternalFlightCheckoutTracker

internal suspend fun Set<ExternalFlightCheckoutTracker>.trackScreenShown() {
    forEach { it.onScreenShown() }
}
