/*
 * Builds the localized title for the home hotel-deals carousel. When the A/B test for personalized
 * deals is on, invoke blocks on a suspend path that reads recent searches, login state, prime
 * status and the save amount. It then picks one of six header keys by whether a city-specific
 * header applies, then by login, then by prime. Otherwise a legacy path picks one of two pill
 * titles by prime status alone. Each result is a localizable key looked up with the save amount
 * and city name as format arguments where the key needs them.
 */
package com.caltarix.accommodation.widget.domain.hoteldeals.interactors

import com.caltarix.accommodation.api.common.GetAccommodationSaveAmountInteractor
import com.caltarix.accommodation.widget.domain.hoteldeals.model.RecentSearches
import com.caltarix.accommodation.widget.domain.hoteldeals.model.home.HomeHotelDealsDataOrigin
import com.caltarix.domain.adapter.ExposedGetPrimeMembershipStatusInteractor
import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.domain.core.getOrNull
import com.caltarix.domain.core.session.SessionController
import com.caltarix.domain.data.ab.ABTestController
import kotlinx.coroutines.runBlocking

/**
 * Implements a function type, so callers invoke an instance directly with the data origin and the
 * single-destination flag.
 */
class GetHomeHotelDealCarouselTitleInteractor(
    private val primeMembershipStatusInteractor: ExposedGetPrimeMembershipStatusInteractor,
    private val sessionController: SessionController,
    private val recentSearchesInteractor: GetRecentSearchesInteractor,
    private val getAccommodationSaveAmountInteractor: GetAccommodationSaveAmountInteractor,
    private val abTestController: ABTestController,
    private val localizables: GetLocalizablesInterface,
) : (HomeHotelDealsDataOrigin, Boolean) -> String {
    override operator fun invoke(
        dataOrigin: HomeHotelDealsDataOrigin,
        isSingleDestination: Boolean
    ): String {
        return if (abTestController.shouldShowPersonalizedHotelDealsInHome()) {
            // runBlocking holds the calling thread until the personalized title is ready,
            // including the recent-searches lookup on the IO dispatcher, so invoke can stay a
            // plain non-suspend function.
            runBlocking {
                getPersonalizedTitleText(dataOrigin, isSingleDestination)
            }
        } else {
            getLegacyTitleText()
        }
    }

    private fun getLegacyTitleText(): String {
        return if (primeMembershipStatusInteractor.invoke().isPrime) {
            localizables.getString(
                "hotel_deals_prime_pill_title_with_variable",
                getAccommodationSaveAmountInteractor()
            )
        } else {
            localizables.getString("hotel_deals_pill_title")
        }
    }

    private suspend fun getPersonalizedTitleText(
        dataOrigin: HomeHotelDealsDataOrigin,
        isSingleDestination: Boolean
    ): String {
        // A failed lookup becomes null here and from then on is handled the same as having no
        // recent searches.
        val recentSearches = recentSearchesInteractor().getOrNull()
        val isLoggedIn: Boolean = sessionController.isLoggedIn
        val isPrime: Boolean = primeMembershipStatusInteractor().isPrime
        val saveAmount: String = getAccommodationSaveAmountInteractor()
        val cityName = recentSearches?.destinations?.firstOrNull()?.cityName ?: ""
        // City-specific headers are used only when all three hold: at least one recent
        // destination, an origin other than NO_MATCH, and deals for a single destination. If any
        // one fails, the generic headers are used.
        return if (thereAreRecentSearches(recentSearches).not()
            || dataOrigin == HomeHotelDealsDataOrigin.NO_MATCH
            || isSingleDestination.not()
        ) {
            getTitleForPersonalizedDealsWhenThereAreNoRecentSearches(isLoggedIn, saveAmount, isPrime)
        } else {
            getTitleForPersonalizedDealsWhenThereIsARecentSearch(
                isLoggedIn,
                saveAmount,
                cityName,
                isPrime
            )
        }
    }

    /**
     * Login is checked before prime, so a logged-out prime member still gets the logged-out text.
     * For example, logged in and not prime gives the no_prime key formatted with the save amount.
     */
    private fun getTitleForPersonalizedDealsWhenThereAreNoRecentSearches(
        isLoggedIn: Boolean,
        saveAmount: String,
        isPrime: Boolean
    ): String {
        return when {
            isLoggedIn.not() -> {
                localizables.getString(
                    "hotel_deals_header_not_loggedin_no_recent_searches",
                    saveAmount
                )
            }

            isPrime.not() -> {
                localizables.getString(
                    "hotel_deals_header_loggedin_no_recent_searches_no_prime",
                    saveAmount,
                )
            }

            else -> {
                localizables.getString("hotel_deals_header_loggedin_no_recent_searches_prime")
            }
        }
    }

    private fun getTitleForPersonalizedDealsWhenThereIsARecentSearch(
        isLoggedIn: Boolean,
        saveAmount: String,
        cityName: String,
        isPrime: Boolean
    ): String {
        return when {
            isLoggedIn.not() -> {
                localizables.getString(
                    "hotel_deals_header_not_loggedin_with_recent_searches",
                    saveAmount,
                    cityName,
                )
            }

            isPrime.not() -> {
                localizables.getString(
                    "hotel_deals_header_loggedin_with_recent_searches_no_prime",
                    saveAmount,
                    cityName,
                )
            }

            else -> {
                // Prime members get only the city name as an argument, without the save amount.
                localizables.getString(
                    "hotel_deals_header_loggedin_with_recent_searches_prime",
                    cityName,
                )
            }
        }
    }

    /**
     * Null searches or null destinations count as size zero, so the result is false.
     */
    private fun thereAreRecentSearches(searches: RecentSearches?) =
        (searches?.destinations?.size ?: 0) > 0
}
