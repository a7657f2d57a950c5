/*
 * Fetches hotel deals for top destinations on the IO dispatcher. It builds a default request
 * payload from the requested result count and passes it to the inherited getDealsFromRepository,
 * whose Either result is returned unchanged.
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
 * Also implements the suspend function type, so callers can hold it as a plain (Int) -> Either
 * value. The repository and minimum-deals interactor go straight to the superclass and are not
 * kept here.
 */
class GetTopDestinationHotelDealsInteractor(
    repository: HotelDealsRepository,
    getMinimumAmountOfDealsToShowInteractor: GetMinimumAmountOfDealsToShowInteractor,
    private val homeDealsPayloadMapper: HomeDealsPayloadMapper,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) : GetDestinationHotelDealsInteractor(repository, getMinimumAmountOfDealsToShowInteractor),
    suspend (Int) -> Either<HomeDealsError, List<DestinationHotelDeal>> {

    override suspend operator fun invoke(maxResults: Int): Either<HomeDealsError, List<DestinationHotelDeal>> =
        withContext(ioDispatcher) {
            // No destination list is passed, so the payload's destinations default to an empty
            // list.
            val homeDealsPayload = homeDealsPayloadMapper.createDefaultPayload(maxResults)
            getDealsFromRepository(homeDealsPayload)
        }
}
