package com.caltarix.accommodation.widget.presentation.common.widgets.accommodationcard.models

/**
 * The card's hotel: its name, its stars ([rating]) and the guests' review score; [deal] and
 * [category] are optional captions above the name.
 */
data class AccommodationCardHeaderState(
    val deal: String?,
    val accommodationName: String,
    val category: String?,
    val rating: Int,
    val reviewScore: Float
)
