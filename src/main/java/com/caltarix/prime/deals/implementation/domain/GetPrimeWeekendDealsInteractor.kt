/*
 * Fetches weekend deals for an id, market and language, sending the user's stored searches with
 * the request.
 */
package com.caltarix.prime.deals.implementation.domain

import com.caltarix.domain.adapter.ExposedGetStoredSearchesInteractor
import com.caltarix.domain.core.Either
import com.caltarix.prime.deals.implementation.domain.model.WeekendDeal
import com.caltarix.prime.deals.implementation.domain.net.PrimeWeekendDealsNetController

class GetPrimeWeekendDealsInteractor(
    private val primeWeekendDealsNetController: PrimeWeekendDealsNetController,
    private val getStoredSearchesInteractor: ExposedGetStoredSearchesInteractor
) {
    suspend operator fun invoke(id: Int, market: String, language: String): List<WeekendDeal> {
        val result = primeWeekendDealsNetController
            .retrieveWeekendDeals(id, market, language, getStoredSearchesInteractor())
        return when (result) {
            is Either.Left -> emptyList()
            is Either.Right -> result.value
        }
    }
}
