/*
 * Card sizes; HotelDealsCardMapper builds every home deal card as SmallCard.
 */
package com.caltarix.accommodation.widget.presentation.common.widgets.accommodationcard.models

enum class AccommodationCardType {
    BigCard,
    SmallCard
}
