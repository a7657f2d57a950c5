/*
 * Exposes the repository's deal lookup as a suspending function value. Because the class
 * implements the function type, callers invoke it like a function. Each call passes the payload
 * unchanged to getHotelDeals and returns the repository's result as it is, so an error comes back
 * on the same side of the Either.
 */
package com.caltarix.accommodation.widget.domain.drawer.interactors

import com.caltarix.accommodation.widget.domain.drawer.AccommodationDrawerRepository
import com.caltarix.accommodation.widget.domain.drawer.model.AccommodationDrawerDeal
import com.caltarix.accommodation.widget.domain.drawer.model.AccommodationDrawerDealsPayload
import com.caltarix.accommodation.widget.domain.drawer.model.AccommodationDrawerError
import com.caltarix.domain.core.Either

class GetAccommodationDrawerDealsInteractor(
    private val repository: AccommodationDrawerRepository
) : suspend (AccommodationDrawerDealsPayload) -> Either<AccommodationDrawerError, List<AccommodationDrawerDeal>> {
    override suspend operator fun invoke(
        payload: AccommodationDrawerDealsPayload
    ): Either<AccommodationDrawerError, List<AccommodationDrawerDeal>> = repository.getHotelDeals(payload)
}
