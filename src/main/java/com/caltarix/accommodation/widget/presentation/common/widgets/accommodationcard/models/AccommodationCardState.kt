/*
 * Card data, plus a factory for a placeholder card that stands in until the real content is known.
 */
package com.caltarix.accommodation.widget.presentation.common.widgets.accommodationcard.models

/**
 * A hotel card; [isLoading] draws its placeholder instead of its content.
 */
data class AccommodationCardState(
    val accommodationId: Int,
    val type: AccommodationCardType,
    val image: String?,
    val header: AccommodationCardHeaderState,
    val pricing: AccommodationCardPricingState,
    val tag: AccommodationCardRetailTag?,
    val isLoading: Boolean = false
) {
    companion object {
        /**
         * Builds a card of the given type with id 0, no image or tag, empty texts, zero stars and
         * score, and isLoading true, so only its placeholder is drawn.
         */
        fun loadingState(cardType: AccommodationCardType) = AccommodationCardState(
            accommodationId = 0,
            type = cardType,
            image = null,
            header = AccommodationCardHeaderState(null, "", null, 0, 0F),
            pricing = AccommodationCardPricingState(AccommodationCardPricingWidgetType.NORMAL, "", "", "", "", null),
            tag = null,
            isLoading = true
        )
    }
}
