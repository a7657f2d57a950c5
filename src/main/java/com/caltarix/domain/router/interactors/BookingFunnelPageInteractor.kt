package com.caltarix.domain.router.interactors

/**
 * A page of the booking funnel: whether it is shown or skipped.
 */
interface BookingFunnelPageInteractor {
    suspend fun shouldNavigateTo(): Boolean
}
