package com.caltarix.accommodation.widget.domain.hoteldeals.interactors

import com.caltarix.accommodation.widget.domain.hoteldeals.HotelDealsRepository
import com.caltarix.accommodation.widget.domain.hoteldeals.mapper.HomeDealsPayloadMapper
import com.caltarix.accommodation.widget.domain.hoteldeals.model.home.HomeDealsError
import com.caltarix.accommodation.widget.domain.hoteldeals.model.home.PersonalizedHotelDeal
import com.caltarix.domain.core.Either

class GetPersonalizedHotelDealsInteractorImpl(
    private val repository: HotelDealsRepository,
    private val homeDealsPayloadMapper: HomeDealsPayloadMapper
) : GetPersonalizedHotelDealsInteractor {
    /**
     * Dates pass through as strings with no parsing or checks here, and nights are not checked
     * against them.
     */
    override suspend operator fun invoke(
        cityId: Int,
        checkInDate: String,
        checkOutDate: String,
        numberOfNights: Int
    ): Either<HomeDealsError, List<PersonalizedHotelDeal>> {
        // The single city is wrapped in a one-element list because the payload builder takes a
        // list of city ids.
        val payload = homeDealsPayloadMapper.createHomeDealsPayload(
            listOf(cityId),
            checkInDate,
            checkOutDate,
            numberOfNights
        )
        return repository.getPersonalizedHotelDeals(payload)
    }

    override suspend operator fun invoke(cityId: Int): Either<HomeDealsError, List<PersonalizedHotelDeal>> {
        // The mapper's createDefaultPayload supplies all stay details for this call.
        return repository.getPersonalizedHotelDeals(homeDealsPayloadMapper.createDefaultPayload(cityId))
    }
}
