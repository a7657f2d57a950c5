package com.caltarix.accommodation.widget.data.hoteldeals.mapper

import type.AccommodationCategory

/**
 * The stars of a hotel category; 0 for an unknown or missing one.
 */
fun map(category: AccommodationCategory?): Float = when (category) {
    AccommodationCategory.ONE_STAR -> 1F
    AccommodationCategory.TWO_STARS -> 2F
    AccommodationCategory.THREE_STARS -> 3F
    AccommodationCategory.FOUR_STARS -> 4F
    AccommodationCategory.FIVE_STARS -> 5F
    else -> 0F
}
