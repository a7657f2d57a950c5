/*
 * Pricing layouts a card can use; NORMAL is the only value.
 */
package com.caltarix.accommodation.widget.presentation.common.widgets.accommodationcard.models

enum class AccommodationCardPricingWidgetType {
    NORMAL
}
