package com.caltarix.accommodation.widget.domain.hoteldeals.interactors

import com.caltarix.accommodation.widget.domain.hoteldeals.HotelDealsRepository
import com.caltarix.accommodation.widget.domain.hoteldeals.model.home.DestinationHotelDeal
import com.caltarix.accommodation.widget.domain.hoteldeals.model.home.HomeDealsError
import com.caltarix.accommodation.widget.domain.hoteldeals.model.home.HomeDealsRequestPayload
import com.caltarix.domain.core.Either
import com.caltarix.domain.core.toLeft
import com.caltarix.domain.core.toRight

/**
 * Open so subclasses can build their own payloads and share the minimum-count check.
 */
open class GetDestinationHotelDealsInteractor(
    private val repository: HotelDealsRepository,
    private val getMinimumAmountOfDealsToShowInteractor: GetMinimumAmountOfDealsToShowInteractor
) {

    /**
     * Retrieve the deals from the repository
     * @param payload payload with all data needed to get deals
     * @return the repository's error if something went wrong.
     * [HomeDealsError.NotEnoughDealsToDisplayWidget] if we don't have enough deals to display the widget.
     * @return list of deals for deals:
     * [DestinationHotelDeal] if we have deals
     */
    suspend fun getDealsFromRepository(payload: HomeDealsRequestPayload): Either<HomeDealsError, List<DestinationHotelDeal>> =
        when (val result = repository.getDestinationHotelDeals(payload)) {
            is Either.Left -> {
                // Repository errors pass through unchanged.
                result.value.toLeft()
            }
            is Either.Right -> {
                // The minimum is read on every call. Example: with a minimum of 3, two deals give
                // NotEnoughDealsToDisplayWidget(2) and three pass, since the test is strictly less
                // than. An empty list fails whenever the minimum is above zero.
                if (result.value.size < getMinimumAmountOfDealsToShowInteractor.invoke()) {
                    HomeDealsError.NotEnoughDealsToDisplayWidget(result.value.size).toLeft()
                } else {
                    result.value.toRight()
                }
            }
        }
}
