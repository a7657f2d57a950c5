/*
 * Picks the home banner configuration to show. It tries the post-booking provider first and falls
 * back to the PayPal standalone provider only when the first returns null.
 */
package com.caltarix.implementation.widgets.homebanner.domain

import com.caltarix.api.widgets.homebanner.di.PrimePaypalStandaloneHomeBannerConfigurationProvider
import com.caltarix.api.widgets.homebanner.di.PrimePostbookingHomeBannerConfigurationProvider
import com.caltarix.api.widgets.homebanner.model.PrimeHomeBannerConfiguration
import com.caltarix.api.widgets.homebanner.model.PrimeHomeBannerConfigurationProvider

/**
 * Implements a suspending function type, so callers in a coroutine invoke an instance directly,
 * like a function, to get the banner configuration.
 */
class GetPrimeHomeBannerConfigurationInteractor(
    @PrimePostbookingHomeBannerConfigurationProvider
    private val getPrimePostbookingHomeBannerConfiguration: PrimeHomeBannerConfigurationProvider,
    @PrimePaypalStandaloneHomeBannerConfigurationProvider
    private val getPrimePaypalStandaloneHomeBannerConfiguration: PrimeHomeBannerConfigurationProvider
) : suspend () -> PrimeHomeBannerConfiguration? {
    /**
     * If the post-booking provider returns a configuration, it is returned as is and the PayPal
     * provider is never called; the result is null only when both return null.
     */
    override suspend operator fun invoke(): PrimeHomeBannerConfiguration? {
        return getPrimePostbookingHomeBannerConfiguration() ?: getPrimePaypalStandaloneHomeBannerConfiguration()
    }
}
