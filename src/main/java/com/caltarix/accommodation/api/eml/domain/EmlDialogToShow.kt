package com.caltarix.accommodation.api.eml.domain

/**
 * The bottom sheet that the home shows now, if any.
 */
enum class EmlDialogToShow {
    DynamicHotelEml,
    None
}
