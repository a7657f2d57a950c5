/*
 * Contract for fetching personalized hotel deals for one city, either with explicit stay dates and
 * night count or with the city alone, returning a HomeDealsError or the deal list.
 */
package com.caltarix.accommodation.widget.domain.hoteldeals.interactors

import com.caltarix.accommodation.widget.domain.hoteldeals.model.home.HomeDealsError
import com.caltarix.accommodation.widget.domain.hoteldeals.model.home.PersonalizedHotelDeal
import com.caltarix.domain.core.Either

interface GetPersonalizedHotelDealsInteractor {
    suspend operator fun invoke(
        cityId: Int,
        checkInDate: String,
        checkOutDate: String,
        numberOfNights: Int
    ): Either<HomeDealsError, List<PersonalizedHotelDeal>>

    suspend operator fun invoke(cityId: Int): Either<HomeDealsError, List<PersonalizedHotelDeal>>
}
