package com.caltarix.api.widgets.homebanner.model

/**
 * The configuration of one kind of membership home banner; null when it is not to be shown.
 */
interface PrimeHomeBannerConfigurationProvider {
    suspend operator fun invoke(): PrimeHomeBannerConfiguration?
}
