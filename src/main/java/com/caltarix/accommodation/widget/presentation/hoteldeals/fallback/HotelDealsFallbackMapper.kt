/*
 * Builds the text for the hotel deals fallback from localized strings. createState resolves each
 * key in HotelDealsFallbackKeys through the localizables interface. Only the pill string also
 * takes the save amount that the interactor returns, so that interactor is invoked again each time
 * a state is created.
 */
package com.caltarix.accommodation.widget.presentation.hoteldeals.fallback

import com.caltarix.accommodation.api.common.GetAccommodationSaveAmountInteractor
import com.caltarix.domain.adapter.GetLocalizablesInterface

class HotelDealsFallbackMapper(
    private val localizables: GetLocalizablesInterface,
    private val getAccommodationSaveAmountInteractor: GetAccommodationSaveAmountInteractor
) {

    /**
     * The result holds plain strings, so the pill text is fixed until createState is called again.
     */
    fun createState(): HotelDealsFallbackState {
        return HotelDealsFallbackState(
            pillText = localizables.getString(
                HotelDealsFallbackKeys.HOTEL_DEALS_FALLBACK_PILL,
                getAccommodationSaveAmountInteractor()
            ),
            buttonText = localizables.getString(HotelDealsFallbackKeys.HOTEL_DEALS_FALLBACK_BUTTON),
            titleText = localizables.getString(HotelDealsFallbackKeys.HOTEL_DEALS_FALLBACK_TITLE)
        )
    }
}
