package com.caltarix.prime.api.funnel.domain

/**
 * The Prime banner the checkout page shows; None when it shows none.
 */
sealed interface PrimeCheckoutBannerConfig {
    data object None : PrimeCheckoutBannerConfig
}
