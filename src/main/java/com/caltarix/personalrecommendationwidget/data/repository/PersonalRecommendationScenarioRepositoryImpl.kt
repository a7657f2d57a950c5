/*
 * Chooses the product to recommend for a booking id. It tests the booking fetched through the
 * interactor first and the availability check for the same id second, and falls through to fast
 * track when neither case matches.
 */
package com.caltarix.personalrecommendationwidget.data.repository

import com.caltarix.common.domain.utils.BookingUtils
import com.caltarix.domain.adapter.ExposedGetFlightBookingInteractor
import com.caltarix.personalrecommendationwidget.domain.repository.PersonalRecommendationScenarioRepository
import com.caltarix.timeline.api.domain.timeline.TimelineAvailabilityApi
import com.caltarix.timeline.api.domain.timeline.TimelineWidgetType

/**
 * What the trip is recommended: a hotel when it has none, else a car where cars are available, else
 * fast track.
 */
class PersonalRecommendationScenarioRepositoryImpl(
    private val getFlightBookingInteractor: ExposedGetFlightBookingInteractor,
    private val timelineAvailabilityApi: TimelineAvailabilityApi,
    private val bookingUtils: BookingUtils,
) : PersonalRecommendationScenarioRepository {

    override suspend fun getScenario(id: String): TimelineWidgetType {
        val booking = getFlightBookingInteractor.getFlightBooking(id)
        return when {
            // A null booking does not end the check. It skips the hotel case and goes on to the
            // availability test, so a missing booking yields CARS or FAST_TRACK.
            booking != null && booking.hasOnlyFlights() -> TimelineWidgetType.HOTEL
            // This is reached only when the booking is null or hasOnlyFlights is false. The order
            // matters: a flights-only booking gets HOTEL even where this check would be true.
            timelineAvailabilityApi.isEnabled(id) -> TimelineWidgetType.CARS
            else -> TimelineWidgetType.FAST_TRACK
        }
    }
}
