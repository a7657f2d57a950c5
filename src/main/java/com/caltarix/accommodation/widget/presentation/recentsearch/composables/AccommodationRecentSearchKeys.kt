/*
 * String-resource keys for the recent search widget: a city title for hotel items, the section
 * title and subtitle, and four pill labels.
 */
package com.caltarix.accommodation.widget.presentation.recentsearch.composables

object AccommodationRecentSearchKeys {
    const val RECENT_SEARCH_HOTEL_ITEM_CITY_TITLE = "recent_search_hotel_item_city_title"
    const val RECENT_SEARCH_HOTEL_TITLE = "recent_search_hotel_title"
    const val RECENT_SEARCH_HOTEL_SUBTITLE = "recent_search_hotel_subtitle"
    /**
     * The pill keys correspond by name to the pill types PRIME_DAY, FREE_CANCELATION and TRENDING;
     * the super sale key has no pill type of the same name, and the AMOUNT type has no key here.
     */
    const val RECENT_SEARCH_HOTEL_PILL_PRIME_DAYS = "recent_search_hotel_pill_prime_days"
    const val RECENT_SEARCH_HOTEL_PILL_HOTEL_SUPER_SALE = "recent_search_hotel_pill_hotel_super_sale"
    const val RECENT_SEARCH_HOTEL_PILL_FREE_CANCELATION = "recent_search_hotel_pill_free_cancelation"
    const val RECENT_SEARCH_HOTEL_PILL_TRENDING = "recent_search_hotel_pill_trending"
}
