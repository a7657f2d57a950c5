package com.caltarix.accommodation.widget.domain.postbookingurl.domain

/**
 * Where a post-booking hotel funnel is opened from; sent by name to the URL endpoint.
 */
enum class AccommodationBuyPath {
    PB_WIDGET_BANNER,
    PB_USER_MOMENT,
    PB_EML,
    PB_ACCOMMODATION_DRAWER,
    UNDEFINED
}
