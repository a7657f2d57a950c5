package com.caltarix.managemybooking.presentation.contactflow

/**
 * The ways the hotel contact flow offers to get in touch.
 */
enum class AccommodationContactFlowOption {
    CHAT,
    CALL_HOTEL,
    EMAIL_HOTEL,
    HELP_CENTER,
}
