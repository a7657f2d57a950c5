/*
 * Loads the user's recent searches on the IO dispatcher and maps them into the hotel-deals
 * RecentSearches model. The underlying search interactor is called with callSync inside
 * withContext, so that call runs on the IO dispatcher rather than on the caller's.
 */
package com.caltarix.accommodation.widget.domain.hoteldeals.interactors

import com.caltarix.accommodation.widget.domain.hoteldeals.mapper.RecentSearchesMapper
import com.caltarix.accommodation.widget.domain.hoteldeals.model.RecentSearches
import com.caltarix.accommodation.widget.domain.hoteldeals.model.home.HomeDealsError
import com.caltarix.bookingflow.search.interactor.GetSearchesInteractor
import com.caltarix.domain.core.Either
import com.caltarix.domain.di.common.IoDispatcher
import com.caltarix.domain.entities.error.DomainError
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Used when the underlying error carries no message.
 */
private const val DEFAULT_ERROR_MSG = "Error retrieving recent searches"

class GetRecentSearchesInteractor(
    private val getRecentSearchesInteractor: GetSearchesInteractor,
    private val mapper: RecentSearchesMapper,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) : suspend () -> Either<DomainError, RecentSearches> {
    override suspend operator fun invoke(): Either<DomainError, RecentSearches> {
        return withContext(ioDispatcher) {
            // A Left error is rewrapped as RecentSearchesForHomeHotelDealsError carrying the
            // source message. A Right value is passed through the mapper.
            when (val either = getRecentSearchesInteractor.callSync()) {
                is Either.Left -> {
                    val msg = either.value.message ?: DEFAULT_ERROR_MSG
                    Either.Left(HomeDealsError.RecentSearchesForHomeHotelDealsError(msg))
                }

                is Either.Right -> {
                    Either.Right(mapper.map(either.value))
                }
            }
        }
    }
}
