package com.caltarix.domain.interactors

import com.caltarix.domain.entities.Market
import com.caltarix.domain.repositories.prime.ExposedIsPrimeSharedPreferenceDataSource

/**
 * The "is Prime" attribute of the analytics, for the market.
 */
class IsPrimeTrackingAttributeInteractor(
    private val market: Market,
    private val isPrimeSharedPreferenceDataSource: ExposedIsPrimeSharedPreferenceDataSource
)
