/*
 * Declares the data source for home hotel deals: two suspend fetches that take the same payload
 * and return either an error or a list, a minimum deal count, and a separate cache clear for each
 * kind of deal.
 */
package com.caltarix.accommodation.widget.domain.hoteldeals

import com.caltarix.accommodation.widget.domain.hoteldeals.model.home.DestinationHotelDeal
import com.caltarix.accommodation.widget.domain.hoteldeals.model.home.HomeDealsError
import com.caltarix.accommodation.widget.domain.hoteldeals.model.home.HomeDealsRequestPayload
import com.caltarix.accommodation.widget.domain.hoteldeals.model.home.PersonalizedHotelDeal
import com.caltarix.domain.core.Either

interface HotelDealsRepository {
    suspend fun getDestinationHotelDeals(payload: HomeDealsRequestPayload): Either<HomeDealsError, List<DestinationHotelDeal>>
    suspend fun getPersonalizedHotelDeals(payload: HomeDealsRequestPayload): Either<HomeDealsError, List<PersonalizedHotelDeal>>

    /**
     * Spelled this way in the interface, so implementers must use the same name.
     */
    val minimiumAmountOfDealsToShow: Int

    fun cleanDestinationHotelDealsCache()

    fun cleanPersonalizedHotelDealsCache()
}
