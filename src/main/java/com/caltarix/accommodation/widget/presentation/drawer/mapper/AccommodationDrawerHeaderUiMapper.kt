/*
 * Builds the drawer header state in its loaded form, with isLoading false. The title depends on
 * the prime membership status, read at the moment of each call. Prime members get a title
 * formatted with the city name. Everyone else gets one formatted with the value from the
 * save-amount interactor, so only one of the two formatting paths runs per call.
 */
package com.caltarix.accommodation.widget.presentation.drawer.mapper

import com.caltarix.accommodation.api.common.GetAccommodationSaveAmountInteractor
import com.caltarix.accommodation.widget.presentation.drawer.model.AccommodationDrawerHeaderState
import com.caltarix.domain.adapter.ExposedGetPrimeMembershipStatusInteractor
import com.caltarix.domain.adapter.GetLocalizablesInterface

class AccommodationDrawerHeaderUiMapper(
    private val primeMembershipStatusInteractor: ExposedGetPrimeMembershipStatusInteractor,
    private val getAccommodationSaveAmountInteractor: GetAccommodationSaveAmountInteractor,
    private val localizables: GetLocalizablesInterface
) {
    fun mapAccommodationDrawerHeader(cityName: String) = AccommodationDrawerHeaderState(
        isLoading = false,
        title = if (primeMembershipStatusInteractor().isPrime) {
            // The prime key takes the city name as its single format argument.
            localizables.getString(
                HEADER_TITLE_PRIME,
                cityName
            )
        } else {
            // The non-prime path ignores cityName and formats with whatever the save-amount
            // interactor returns.
            localizables.getString(
                HEADER_TITLE_NON_PRIME,
                getAccommodationSaveAmountInteractor()
            )
        }
    )

    /**
     * These keys are public, unlike the private keys of the sibling mappers.
     */
    companion object {
        const val HEADER_TITLE_PRIME = "accommodation_drawer_deals_header_title_prime"
        const val HEADER_TITLE_NON_PRIME = "accommodation_drawer_deals_header_title_nonprime"
    }
}
