/*
 * Immutable holder for the three already-localized fallback texts that createState fills.
 */
package com.caltarix.accommodation.widget.presentation.hoteldeals.fallback

data class HotelDealsFallbackState(
    val pillText: String,
    val buttonText: String,
    val titleText: String
)
