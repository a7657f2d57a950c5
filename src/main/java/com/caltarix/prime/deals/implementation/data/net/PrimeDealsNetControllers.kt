/*
 * Turns each controller's arguments into a PrimeDealsRequest and posts it through PrimeService.
 * asDomain maps a Throwable failure to a DomainError. Both controllers use destinations() to build
 * the searched destinations from the stored searches.
 */
package com.caltarix.prime.deals.implementation.data.net

import com.caltarix.domain.core.Either
import com.caltarix.domain.core.toLeft
import com.caltarix.domain.core.toRight
import com.caltarix.domain.entities.error.DomainError
import com.caltarix.domain.entities.error.asMslError
import com.caltarix.domain.entities.user.StoredSearch
import com.caltarix.prime.common.data.net.PrimeDealsRequest
import com.caltarix.prime.common.data.net.PrimeService
import com.caltarix.prime.deals.implementation.domain.model.HottestDeal
import com.caltarix.prime.deals.implementation.domain.model.WeekendDeal
import com.caltarix.prime.deals.implementation.domain.net.PrimeHottestDealsNetController
import com.caltarix.prime.deals.implementation.domain.net.PrimeWeekendDealsNetController

/**
 * The members' hottest deals from the server, priced within [range] when one is given.
 */
class PrimeHottestDealsNetControllerImpl(private val service: PrimeService) : PrimeHottestDealsNetController {

    /**
     * A range of 10..50 is sent as minPrice 10 and maxPrice 50; a null range leaves both null.
     */
    override suspend fun retrievePrimeHottestDeals(
        id: Int,
        market: String,
        language: String,
        currency: String,
        origin: String,
        range: IntRange?,
        storedSearches: List<StoredSearch>
    ): Either<DomainError, List<HottestDeal>> = service.getHottestDeals(
        PrimeDealsRequest(id, market, language, currency, origin, range?.first, range?.last, storedSearches.destinations())
    ).asDomain()
}

/**
 * Sends only city, market, language and destinations; currency, origin and both price bounds keep
 * their null defaults.
 */
class PrimeWeekendDealsNetControllerImpl(private val service: PrimeService) : PrimeWeekendDealsNetController {

    override suspend fun retrieveWeekendDeals(
        id: Int,
        market: String,
        language: String,
        storedSearches: List<StoredSearch>
    ): Either<DomainError, List<WeekendDeal>> =
        service.getWeekendDeals(PrimeDealsRequest(id, market, language, searchedDestinations = storedSearches.destinations())).asDomain()
}

/**
 * Takes the destination code of every segment of every search and drops repeats, keeping
 * first-seen order: segments to BCN, MAD and BCN give [BCN, MAD]; no searches give an empty list.
 */
private fun List<StoredSearch>.destinations() = flatMap { search -> search.segmentList.map { it.destinationIATACode } }.distinct()

/**
 * A Right passes through unchanged; only the error side is converted.
 */
private fun <T> Either<Throwable, T>.asDomain(): Either<DomainError, T> = when (this) {
    is Either.Left -> value.asMslError().toLeft()
    is Either.Right -> value.toRight()
}
