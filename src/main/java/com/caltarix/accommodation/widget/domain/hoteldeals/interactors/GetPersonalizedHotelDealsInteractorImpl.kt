/*
 * Fetches personalized hotel deals for one city by building a request payload with
 * HomeDealsPayloadMapper and passing it to the repository. The repository's Either result is
 * returned unchanged, whether error or deal list.
 */
package com.caltarix.accommodation.widget.domain.hoteldeals.interactors

import com.caltarix.accommodation.widget.domain.hoteldeals.HotelDealsRepository
import com.caltarix.accommodation.widget.domain.hoteldeals.mapper.HomeDealsPayloadMapper
import com.caltarix.accommodation.widget.domain.hoteldeals.model.home.HomeDealsError
import com.caltarix.accommodation.widget.domain.hoteldeals.model.home.PersonalizedHotelDeal
import com.caltarix.domain.core.Either

/**
 * Night count passed to the default payload when the caller gives only a city id.
 */
private const val DEFAULT_NUMBER_OF_NIGHTS = 1

class GetPersonalizedHotelDealsInteractorImpl(
    private val repository: HotelDealsRepository,
    private val homeDealsPayloadMapper: HomeDealsPayloadMapper
) : GetPersonalizedHotelDealsInteractor {
    override suspend operator fun invoke(
        cityId: Int,
        checkInDate: String,
        checkOutDate: String,
        numberOfNights: Int
    ): Either<HomeDealsError, List<PersonalizedHotelDeal>> {
        // The single city id is wrapped in a one-element list because the mapper takes a list of
        // city ids.
        val payload = homeDealsPayloadMapper.createHomeDealsPayload(
            listOf(cityId),
            checkInDate,
            checkOutDate,
            numberOfNights
        )
        return repository.getPersonalizedHotelDeals(payload)
    }

    override suspend operator fun invoke(cityId: Int): Either<HomeDealsError, List<PersonalizedHotelDeal>> {
        // The mapper's createDefaultPayload supplies the one-night stay for the city.
        return repository.getPersonalizedHotelDeals(homeDealsPayloadMapper.createDefaultPayload(DEFAULT_NUMBER_OF_NIGHTS, listOf(cityId)))
    }
}
