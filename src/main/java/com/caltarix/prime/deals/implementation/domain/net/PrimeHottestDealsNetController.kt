package com.caltarix.prime.deals.implementation.domain.net

import com.caltarix.domain.core.Either
import com.caltarix.domain.entities.error.DomainError
import com.caltarix.domain.entities.user.StoredSearch
import com.caltarix.prime.deals.implementation.domain.model.HottestDeal

/**
 * Prime's hottest deals from a city, for a market, language and currency, fitted to the user's searches.
 */
interface PrimeHottestDealsNetController {
    suspend fun retrievePrimeHottestDeals(
        id: Int,
        market: String,
        language: String,
        currency: String,
        origin: String,
        range: IntRange?,
        storedSearches: List<StoredSearch>
    ): Either<DomainError, List<HottestDeal>>
}
