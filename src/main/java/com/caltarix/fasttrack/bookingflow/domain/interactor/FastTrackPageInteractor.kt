/*
 * Joins the booking funnel as a page check that never leads to a page. When the upselling test is
 * on, it loads the current cart and fetches its offer so the repository stores it for later status
 * checks.
 */
package com.caltarix.fasttrack.bookingflow.domain.interactor

import com.caltarix.domain.bookingflow.data.ShoppingCartRepository
import com.caltarix.domain.data.ab.ABTestController
import com.caltarix.domain.router.interactors.BookingFunnelPageInteractor
import com.caltarix.fasttrack.bookingflow.domain.repository.FastTrackBookingFlowRepository

class FastTrackPageInteractor(
    private val fastTrackBookingFlowRepository: FastTrackBookingFlowRepository,
    private val shoppingCartRepository: ShoppingCartRepository,
    private val abTestController: ABTestController
) : BookingFunnelPageInteractor {
    override suspend fun shouldNavigateTo(): Boolean {
        // Only prefetches the offer; this page itself is never navigated to
        if (abTestController.isUpsellingInTripDetailsEnabled()) {
            // The !! throws when no cart is stored, so a cart must exist whenever the test is
            // enabled.
            val cart = shoppingCartRepository.obtain()!!
            fastTrackBookingFlowRepository.remoteGetOffer(cart)
        }
        return false
    }
}
