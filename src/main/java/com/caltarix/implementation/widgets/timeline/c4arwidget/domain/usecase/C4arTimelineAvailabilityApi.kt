/*
 * Reports whether the widget should appear on a booking's timeline. The post-booking A/B flag must
 * be on, and only then is itinerary cancellation availability checked for that booking.
 */
package com.caltarix.implementation.widgets.timeline.c4arwidget.domain.usecase

import com.caltarix.domain.data.ab.ABTestController
import com.caltarix.timeline.api.domain.timeline.TimelineAvailabilityApi

class C4arTimelineAvailabilityApi(
    private val abTestController: ABTestController,
    private val isItineraryCancellationAvailableUseCase: IsItineraryCancellationAvailableUseCase
) : TimelineAvailabilityApi {
    override suspend fun isEnabled(bookingId: String?): Boolean = if (abTestController.isC4arInPostBookingEnabled) {
        isItineraryCancellationAvailableUseCase(bookingId)
    } else {
        false
    }
}
