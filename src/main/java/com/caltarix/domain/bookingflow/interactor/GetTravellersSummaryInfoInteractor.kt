package com.caltarix.domain.bookingflow.interactor

/**
 * The travellers of the booking funnel.
 */
interface GetTravellersSummaryInfoInteractor {
    fun retrieveTravellers(): List<*>
}
