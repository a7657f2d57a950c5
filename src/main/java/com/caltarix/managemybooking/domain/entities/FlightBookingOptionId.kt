package com.caltarix.managemybooking.domain.entities

/**
 * The options of the flight booking-support grid, in grid order.
 */
enum class FlightBookingOptionId {
    BOOKING_STATUS,
    CHECK_IN,
    BAGS,
    SEATS,
    CHANGES_OR_CANCEL,
    TRAVELER_DETAILS,
    TRIP_ITINERARY,
    BILLING_INFORMATION,
    CONFIRMATION_EMAIL,
    PROFILE_AREA,
}
