/*
 * Contract for fetching hotel deals for a drawer payload. It returns either a drawer error or the
 * list of deals, and it must be called from a coroutine.
 */
package com.caltarix.accommodation.widget.domain.drawer

import com.caltarix.accommodation.widget.domain.drawer.model.AccommodationDrawerDeal
import com.caltarix.accommodation.widget.domain.drawer.model.AccommodationDrawerDealsPayload
import com.caltarix.accommodation.widget.domain.drawer.model.AccommodationDrawerError
import com.caltarix.domain.core.Either

interface AccommodationDrawerRepository {
    suspend fun getHotelDeals(payload: AccommodationDrawerDealsPayload): Either<AccommodationDrawerError, List<AccommodationDrawerDeal>>
}
