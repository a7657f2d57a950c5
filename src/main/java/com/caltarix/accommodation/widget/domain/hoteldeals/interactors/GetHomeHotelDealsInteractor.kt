/*
 * Decides, on the IO dispatcher, what the home hotel deals carousel shows. A recent search is used
 * only if it has destinations and a check-in date not before today; without one, the top
 * destinations are fetched. With one, the A/B flag picks personalized deals for its first city, or
 * else city deals for all its destinations. Either path falls back to top destinations tagged
 * NO_MATCH when its lookup fails, and the personalized path also falls back when it gets too few
 * deals. Only a failure of the top destinations call reaches the caller as a Left.
 */
package com.caltarix.accommodation.widget.domain.hoteldeals.interactors

import com.caltarix.accommodation.widget.domain.hoteldeals.model.RecentSearches
import com.caltarix.accommodation.widget.domain.hoteldeals.model.home.DestinationHotelDeal
import com.caltarix.accommodation.widget.domain.hoteldeals.model.home.HomeDealsError
import com.caltarix.accommodation.widget.domain.hoteldeals.model.home.HomeHotelDeals
import com.caltarix.accommodation.widget.domain.hoteldeals.model.home.HomeHotelDealsDataOrigin
import com.caltarix.domain.core.Either
import com.caltarix.domain.core.getOrNull
import com.caltarix.domain.core.toLeft
import com.caltarix.domain.core.toRight
import com.caltarix.domain.data.ab.ABTestController
import com.caltarix.domain.di.common.IoDispatcher
import com.caltarix.domain.helpers.DateHelperInterface
import java.time.LocalDate
import java.time.temporal.ChronoUnit
import java.util.Date
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Deals the home carousel asks for.
 */
private const val MAX_HOME_DEALS = 10

/**
 * The deals of the home carousel. A recent search for an upcoming stay gives deals for its cities
 * (one hotel list for its first city when personalized deals are on); without one, or when nothing
 * matches it, the top destinations are shown.
 */
class GetHomeHotelDealsInteractor(
    private val getTopDestinationHotelDealsInteractor: GetTopDestinationHotelDealsInteractor,
    private val getDestinationDealsForGivenCitiesInteractor: GetDestinationHotelDealsForGivenCitiesInteractor,
    private val getPersonalizedHotelDealsInteractor: GetPersonalizedHotelDealsInteractor,
    private val getMinimumAmountOfDealsToShowInteractor: GetMinimumAmountOfDealsToShowInteractor,
    private val getRecentSearches: GetRecentSearchesInteractor,
    private val dateHelper: DateHelperInterface,
    private val abTestController: ABTestController,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) {

    suspend operator fun invoke(): Either<HomeDealsError, HomeHotelDeals> = withContext(ioDispatcher) {
        // The dates are compared as strings, which follows date order only while both sides use
        // the same zero-padded year-month-day form. An empty check-in date sorts before any
        // non-empty date, so such a search is dropped. A failed recent-searches lookup counts as
        // having no search.
        val recentSearch = getRecentSearches().getOrNull()
            ?.takeIf { it.destinations.isNotEmpty() && it.checkInDate >= dateHelper.convertToYearMonthDay(Date()) }
        when {
            // TOP_DESTINATION marks that no usable search existed. NO_MATCH is used instead when a
            // search's own deals fell through.
            recentSearch == null -> getTopDestinationDeals(HomeHotelDealsDataOrigin.TOP_DESTINATION)
            // The flag is read only after a usable recent search is found.
            abTestController.shouldShowPersonalizedHotelDealsInHome() -> getPersonalizedDeals(recentSearch)
            else -> when (val deals = getDestinationDealsForGivenCitiesInteractor(
                recentSearch.destinations.map { it.geoNodeId },
                recentSearch.checkInDate,
                recentSearch.checkOutDate,
                MAX_HOME_DEALS
            )) {
                is Either.Left -> getTopDestinationDeals(HomeHotelDealsDataOrigin.NO_MATCH)
                is Either.Right -> deals.value.toHomeDeals(HomeHotelDealsDataOrigin.RECENT_SEARCH, recentSearch.destinations.size == 1)
            }
        }
    }

    private suspend fun getPersonalizedDeals(recentSearch: RecentSearches): Either<HomeDealsError, HomeHotelDeals> {
        // first() cannot throw here, because invoke passes only searches whose destinations are
        // not empty.
        val cityId = recentSearch.destinations.first().geoNodeId
        // An empty check-out date means the stay is unknown, so only the city is sent. Otherwise
        // nights() must parse both dates.
        val result = if (recentSearch.checkOutDate.isEmpty()) {
            getPersonalizedHotelDealsInteractor(cityId)
        } else {
            getPersonalizedHotelDealsInteractor(cityId, recentSearch.checkInDate, recentSearch.checkOutDate, recentSearch.nights())
        }
        val deals = result.getOrNull()
        // The minimum is fetched on every call. For example, with a minimum of 4, three deals fall
        // back to top destinations while four are shown.
        return if (deals != null && deals.size >= getMinimumAmountOfDealsToShowInteractor()) {
            // Personalized results leave destinationDeals empty and always mark a single
            // destination, since they cover only the first city.
            HomeHotelDeals(emptyList(), deals, HomeHotelDealsDataOrigin.RECENT_SEARCH, true).toRight()
        } else {
            getTopDestinationDeals(HomeHotelDealsDataOrigin.NO_MATCH)
        }
    }

    /**
     * Its Left is the only error invoke can return. A Right is tagged with the given origin and
     * never counts as a single destination.
     */
    private suspend fun getTopDestinationDeals(dataOrigin: HomeHotelDealsDataOrigin): Either<HomeDealsError, HomeHotelDeals> =
        when (val deals = getTopDestinationHotelDealsInteractor(MAX_HOME_DEALS)) {
            is Either.Left -> deals.value.toLeft()
            is Either.Right -> deals.value.toHomeDeals(dataOrigin, false)
        }

    private fun List<DestinationHotelDeal>.toHomeDeals(dataOrigin: HomeHotelDealsDataOrigin, isSingleDestination: Boolean) =
        HomeHotelDeals(this, emptyList(), dataOrigin, isSingleDestination).toRight()

    /**
     * Counts whole days from check-in to check-out; a check-in on the 10th and a check-out on the
     * 13th of one month gives 3. LocalDate.parse throws on an empty or non-ISO string, which is
     * why the empty check-out case is split off before this.
     */
    private fun RecentSearches.nights(): Int =
        ChronoUnit.DAYS.between(LocalDate.parse(checkInDate), LocalDate.parse(checkOutDate)).toInt()
}
