/*
 * Exposes the repository's minimum number of deals to show as a function that takes no arguments
 * and returns that count.
 */
package com.caltarix.accommodation.widget.domain.hoteldeals.interactors

import com.caltarix.accommodation.widget.domain.hoteldeals.HotelDealsRepository

class GetMinimumAmountOfDealsToShowInteractor(
    private val repository: HotelDealsRepository
) : () -> Int {

    override fun invoke(): Int {
        return repository.minimiumAmountOfDealsToShow
    }
}
