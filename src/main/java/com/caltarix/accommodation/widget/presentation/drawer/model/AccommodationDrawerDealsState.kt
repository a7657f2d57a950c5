/*
 * Deals screen data: the header, the cards in display order and the search button's text.
 */
package com.caltarix.accommodation.widget.presentation.drawer.model

import com.caltarix.accommodation.widget.presentation.common.widgets.accommodationcard.models.AccommodationCardState

data class AccommodationDrawerDealsState(
    val isLoading: Boolean,
    val header: AccommodationDrawerHeaderState,
    val cards: List<AccommodationCardState>,
    val ctaButtonText: String
)
