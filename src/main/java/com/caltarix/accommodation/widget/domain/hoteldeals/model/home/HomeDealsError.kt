/*
 * The ways home deals can fail, as DomainErrors. NotEnoughDealsToDisplayWidget carries a size; the
 * others carry a message.
 */
package com.caltarix.accommodation.widget.domain.hoteldeals.model.home

import com.caltarix.domain.entities.error.DomainError

sealed interface HomeDealsError : DomainError {
    data class NotEnoughDealsToDisplayWidget(val size: Int) : HomeDealsError
    data class RecentSearchesForHomeHotelDealsError(val message: String) : HomeDealsError
    data class BackendError(val message: String) : HomeDealsError
}
