/*
 * Fetches destination hotel deals for the given destination ids and date strings on the IO
 * dispatcher. The mapper builds the request payload. The inherited repository call then returns
 * the repository's error unchanged, or NotEnoughDealsToDisplayWidget when too few deals arrive.
 */
package com.caltarix.accommodation.widget.domain.hoteldeals.interactors

import com.caltarix.accommodation.widget.domain.hoteldeals.HotelDealsRepository
import com.caltarix.accommodation.widget.domain.hoteldeals.mapper.HomeDealsPayloadMapper
import com.caltarix.accommodation.widget.domain.hoteldeals.model.home.DestinationHotelDeal
import com.caltarix.accommodation.widget.domain.hoteldeals.model.home.HomeDealsError
import com.caltarix.domain.core.Either
import com.caltarix.domain.di.common.IoDispatcher
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Implementing the suspend function type lets an instance be passed wherever a four-argument deals
 * function is expected.
 */
class GetDestinationHotelDealsForGivenCitiesInteractor(
    repository: HotelDealsRepository,
    getMinimumAmountOfDealsToShowInteractor: GetMinimumAmountOfDealsToShowInteractor,
    private val homeDealsPayloadMapper: HomeDealsPayloadMapper,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) : GetDestinationHotelDealsInteractor(repository, getMinimumAmountOfDealsToShowInteractor),
    suspend (List<Int>, String, String, Int) -> Either<HomeDealsError, List<DestinationHotelDeal>> {

    override suspend operator fun invoke(
        destinations: List<Int>,
        checkInDate: String,
        checkOutDate: String,
        maxResults: Int
    ): Either<HomeDealsError, List<DestinationHotelDeal>> = withContext(ioDispatcher) {

        val payload = homeDealsPayloadMapper.createHomeDealsPayload(
            destinations,
            checkInDate,
            checkOutDate,
            maxResults
        )
        // For example, with a minimum of 3 and two deals fetched, the result is Left
        // NotEnoughDealsToDisplayWidget(2); with three or more it is Right.
        getDealsFromRepository(payload)
    }
}
