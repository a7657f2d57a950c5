/*
 * Loads Prime hottest deals from the network controller, sending the user's stored searches along
 * with the market, language, currency, origin and optional range. Any controller failure is
 * replaced by a NoResultsError, so callers never see the original error. A successful list is cut
 * to its first MAX_PRIME_DEALS_ALLOWED entries.
 */
package com.caltarix.prime.deals.implementation.domain

import com.caltarix.domain.adapter.ExposedGetStoredSearchesInteractor
import com.caltarix.domain.core.Either
import com.caltarix.domain.core.toLeft
import com.caltarix.domain.core.toRight
import com.caltarix.domain.entities.error.DomainError
import com.caltarix.domain.error.NoResultsError
import com.caltarix.prime.deals.implementation.domain.model.HottestDeal
import com.caltarix.prime.deals.implementation.domain.net.PrimeHottestDealsNetController

class GetPrimeHottestDealsInteractor(
    private val primeHottestDealsNetController: PrimeHottestDealsNetController,
    private val getStoredSearchesInteractor: ExposedGetStoredSearchesInteractor
) {
    suspend operator fun invoke(
        id: Int,
        market: String,
        language: String,
        currency: String,
        origin: String,
        range: IntRange? = null
    ): Either<DomainError, List<HottestDeal>> {
        val result = primeHottestDealsNetController
            .retrievePrimeHottestDeals(
                id,
                market,
                language,
                currency,
                origin,
                range,
                getStoredSearchesInteractor()
            )
        return when (result) {
            is Either.Left -> NoResultsError().toLeft()
            is Either.Right -> result.value.take(MAX_PRIME_DEALS_ALLOWED).toRight()
        }
    }

    private companion object {
        private const val MAX_PRIME_DEALS_ALLOWED = 8
    }
}
