package com.caltarix.tracking

/**
 * Attributes of an [EventTracks] event.
 */
enum class AttributeTracks {
    TOTAL_BASKET_VALUE,
    PROMO_CODE,
    PROMO_CODE_VALUE,
    PAYMENT_DETAILS_SAVED,
    REF_ID
}
