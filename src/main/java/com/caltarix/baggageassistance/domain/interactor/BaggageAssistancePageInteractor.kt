/*
 * Acts as the baggage assistance step of the booking funnel. It is used only to prefetch the offer
 * for the current booking when the trip-details upsell test is on.
 */
package com.caltarix.baggageassistance.domain.interactor

import com.caltarix.baggageassistance.domain.repository.BaggageAssistanceOffersRepository
import com.caltarix.bundleintheapp.domain.shoppingcart.GetCurrentShoppingCartInteractor
import com.caltarix.domain.data.ab.ABTestController
import com.caltarix.domain.router.interactors.BookingFunnelPageInteractor

class BaggageAssistancePageInteractor(
    private val offersRepository: BaggageAssistanceOffersRepository,
    private val getCurrentShoppingCartInteractor: GetCurrentShoppingCartInteractor,
    private val abTestController: ABTestController
) : BookingFunnelPageInteractor {

    // Loads the offer when the test is enabled; navigation to this page is never requested.
    override suspend fun shouldNavigateTo(): Boolean {
        return when (abTestController.isUpsellingInTripDetailsEnabled()) {
            true -> {
                // The fetched result is not used here. The non-null assertion throws when there is
                // no current cart.
                offersRepository.remoteGetOffer(bookingId = getCurrentShoppingCartInteractor()!!.bookingId)
                false
            }
            false -> false
        }
    }
}
