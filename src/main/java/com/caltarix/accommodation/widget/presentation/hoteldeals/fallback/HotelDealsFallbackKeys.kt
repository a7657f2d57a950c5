/*
 * String-resource keys that HotelDealsFallbackMapper looks up through the localizables interface
 * to fill the hotel deals fallback texts.
 */
package com.caltarix.accommodation.widget.presentation.hoteldeals.fallback

object HotelDealsFallbackKeys {
    const val HOTEL_DEALS_FALLBACK_TITLE = "hotel_deals_fallback_ui_title"
    const val HOTEL_DEALS_FALLBACK_BUTTON = "hotel_deals_fallback_ui_button"
    const val HOTEL_DEALS_FALLBACK_PILL = "hotel_deals_fallback_ui_pill"
}
