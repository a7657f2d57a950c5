package com.caltarix.domain.entities.mytrips

/**
 * The hotel part of a booked trip.
 */
class AccommodationBooking
