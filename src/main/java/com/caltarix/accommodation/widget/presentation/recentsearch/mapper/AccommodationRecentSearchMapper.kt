/*
 * Builds the fixed list of recent-search items that the UI mapper shows as retrieved deals. The
 * items are written inline rather than read from any source, and the only outside input is one
 * localized string.
 */
package com.caltarix.accommodation.widget.presentation.recentsearch.mapper

import com.caltarix.accommodation.widget.presentation.recentsearch.composables.AccommodationRecentSearchItemModel
import com.caltarix.accommodation.widget.presentation.recentsearch.composables.AccommodationRecentSearchPillType
import com.caltarix.domain.adapter.GetLocalizablesInterface

class AccommodationRecentSearchMapper(
    private val localizables: GetLocalizablesInterface
) {
    /**
     * Builds a new list of three items on every call: two hotel items and one destination item,
     * each with a different pill type. The first argument runs 1, 2, 3.
     */
    fun parseDeals(): List<AccommodationRecentSearchItemModel> {
        // The third item's title joins the localized text with " Barcelona", so it follows the
        // app's language while the hotel titles and date text stay fixed.
        return listOf(
            AccommodationRecentSearchItemModel.HotelAccommodationRecentSearchItemModel(
                1,
                null,
                "Hotel 1 with a very long name that should be truncated",
                "22 Aug - 29 Aug",
                1,
                AccommodationRecentSearchPillType.PRIME_DAY,
                3,
                15
            ),
            AccommodationRecentSearchItemModel.HotelAccommodationRecentSearchItemModel(
                2,
                null,
                "Hotel 2 with a very long name that should be truncated",
                "22 Aug - 29 Aug",
                2,
                AccommodationRecentSearchPillType.AMOUNT,
                null,
                10
            ),
            AccommodationRecentSearchItemModel.DestinationAccommodationRecentSearchItemModel(
                3,
                null,
                localizables.getString("recent_search_hotel_item_city_title")
                    + " Barcelona",
                "22 Aug - 29 Aug",
                3,
                AccommodationRecentSearchPillType.TRENDING
            )
        )
    }
}
