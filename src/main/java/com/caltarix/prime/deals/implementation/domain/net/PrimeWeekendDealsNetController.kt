package com.caltarix.prime.deals.implementation.domain.net

import com.caltarix.domain.core.Either
import com.caltarix.domain.entities.error.DomainError
import com.caltarix.domain.entities.user.StoredSearch
import com.caltarix.prime.deals.implementation.domain.model.WeekendDeal

/**
 * Prime's weekend deals from a city, for a market and language, fitted to the user's searches.
 */
interface PrimeWeekendDealsNetController {
    suspend fun retrieveWeekendDeals(
        id: Int,
        market: String,
        language: String,
        storedSearches: List<StoredSearch>
    ): Either<DomainError, List<WeekendDeal>>
}
