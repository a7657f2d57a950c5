/*
 * Decides whether the PayPal standalone home banner has a configuration: invoke asks the
 * eligibility interactor and returns the provider's configuration only when it reports eligible,
 * otherwise null.
 */
package com.caltarix.prime.postbooking.subscription.implementation.standalonewidget.homebanner

import com.caltarix.api.widgets.homebanner.model.PrimeHomeBannerConfiguration
import com.caltarix.api.widgets.homebanner.model.PrimeHomeBannerConfigurationProvider
import com.caltarix.api.widgets.paypalstandalone.interactors.GetPaypalEligibilityInfoInteractor

internal class GetPrimePaypalStandaloneHomeBannerConfigurationInteractor(
    private val getPaypalEligibilityInfoInteractor: GetPaypalEligibilityInfoInteractor,
    private val configurationProvider: PrimePaypalStandaloneHomeBannerConfigurationProvider
) : PrimeHomeBannerConfigurationProvider {
    override suspend operator fun invoke(): PrimeHomeBannerConfiguration? {
        return if (getPaypalEligibilityInfoInteractor().isEligible) {
            configurationProvider.getConfiguration()
        } else {
            // The eligibility check runs again on every call, so nothing is cached between calls.
            null
        }
    }
}
