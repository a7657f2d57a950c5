package com.caltarix.domain.bookingflow.interactor

/**
 * How many tickets are left at the fare of the booking funnel.
 */
interface GetTotalLeftTicketsInteractor {
    val leftTickets: Int
}
