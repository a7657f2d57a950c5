/*
 * Decides whether to offer PayPal standalone, checking local gates before the network: the A/B
 * flag and login first, then prime status and the stored subscription-added flag, and only then
 * the repository. Each failed gate, and any Left from the repository, yields isEligible false with
 * no renewal price, so callers never receive an error.
 */
package com.caltarix.implementation.widgets.paypalstandalone.domain

import com.caltarix.api.widgets.paypalstandalone.interactors.GetPaypalEligibilityInfoInteractor
import com.caltarix.api.widgets.paypalstandalone.model.PaypalEligibilityInfo
import com.caltarix.domain.adapter.ExposedGetPrimeMembershipStatusInteractor
import com.caltarix.domain.core.Either
import com.caltarix.domain.core.session.SessionController
import com.caltarix.domain.core.storage.Store
import com.caltarix.domain.data.ab.ABTestController
import com.caltarix.implementation.widgets.paypalstandalone.domain.repository.PaypalEligibilityRepository

class GetPaypalEligibilityInfoInteractorImp(
    private val abTestController: ABTestController,
    private val getPrimeMembershipStatusInteractor: ExposedGetPrimeMembershipStatusInteractor,
    private val sessionController: SessionController,
    private val wasPaypalSubscriptionAdded: Store<Boolean>,
    private val paypalEligibilityRepository: PaypalEligibilityRepository,
) : GetPaypalEligibilityInfoInteractor {

    override suspend fun invoke(): PaypalEligibilityInfo {
        // Checked before the prime lookup, so logged-out users or users outside the test never
        // trigger that await or the network call.
        if (!abTestController.isPaypalStandaloneInMyProfileEnabled() || !sessionController.isLoggedIn) return PaypalEligibilityInfo(isEligible = false, renewalPrice = null)

        val isUserPrime = getPrimeMembershipStatusInteractor.await().isPrimeOrPrimeMode()
        if (isUserPrime || wasPaypalSubscriptionAdded.load()) return PaypalEligibilityInfo(isEligible = false, renewalPrice = null)

        // Eligibility only counts when a renewal price is known
        return when (val eligibility = paypalEligibilityRepository.isUserEligible()) {
            is Either.Left -> PaypalEligibilityInfo(isEligible = false, renewalPrice = null)
            is Either.Right -> eligibility.value.copy(isEligible = eligibility.value.isEligible && eligibility.value.renewalPrice != null)
        }
    }
}
