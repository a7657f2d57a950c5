/*
 * Decides whether the booking funnel shows the Prime reactivation ancillary page. It first
 * requests all subscription offers. If that request fails, the page is skipped: the cart for
 * bookingId is switched to the default pricing breakdown and the updated cart goes to the
 * observer. Otherwise the answer is the user's reactivation eligibility. Because bookingId is read
 * only on the failure path, callers should assign it before shouldNavigateTo runs.
 */
package com.caltarix.prime.common.router

import com.caltarix.domain.bookingflow.interactor.ModifyShoppingCartPricingBreakdownModeInteractor
import com.caltarix.domain.common.tracking.CrashlyticsController
import com.caltarix.domain.core.Either
import com.caltarix.domain.entities.PricingBreakdownMode
import com.caltarix.domain.entities.prime.subscription.SubscriptionOfferQuery
import com.caltarix.domain.entities.shoppingcart.ShoppingCart
import com.caltarix.domain.router.interactors.BookingFunnelPageInteractor
import com.caltarix.prime.ancillary.domain.IsUserEligibleForPrimeReactivationInteractor
import com.caltarix.prime.subscription.domain.interactors.GetSubscriptionOffersInteractor

class ReactivationPrimeAncillaryPageInteractor(
    private val isUserEligibleForPrimeReactivationInteractor: IsUserEligibleForPrimeReactivationInteractor,
    private val getSubscriptionOffersInteractor: GetSubscriptionOffersInteractor,
    private val modifyShoppingCartPricingBreakdownModeInteractor: ModifyShoppingCartPricingBreakdownModeInteractor,
    private val crashlyticsController: CrashlyticsController
) : BookingFunnelPageInteractor, PrimeAncillaryPageProperties {

    /**
     * Stays 0 until assigned and is passed unchanged to the pricing breakdown change.
     */
    override var bookingId: Long = 0L
    /**
     * When null, the cart returned by a successful reset is simply dropped.
     */
    override var primeAncillaryShoppingCartObserver: ((ShoppingCart) -> Unit)? = null

    override suspend fun shouldNavigateTo(): Boolean {
        if (getSubscriptionOffersInteractor.invoke(SubscriptionOfferQuery.All) is Either.Left) {
            // Without subscription offers the page is skipped and the default pricing breakdown is restored
            when (val result = modifyShoppingCartPricingBreakdownModeInteractor.invoke(bookingId, PricingBreakdownMode.DEFAULT)) {
                is Either.Left -> {
                    // A failed reset is only reported as non-fatal. The page is still skipped and
                    // the observer is not called.
                    crashlyticsController.trackNonFatal(
                        PrimeSkipAncillaryException(
                            "Error modifying pricing breakdown mode"
                        )
                    )
                }
                is Either.Right -> {
                    primeAncillaryShoppingCartObserver?.invoke(result.value)
                }
            }
            // Skipping happens whether or not the reset succeeded.
            return false
        }
        // Eligibility is checked only after the offers load successfully. The offers themselves
        // are not used here.
        return isUserEligibleForPrimeReactivationInteractor.invoke()
    }

}
