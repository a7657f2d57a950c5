package com.caltarix.domain.bookingflow.data

/**
 * The seat maps of a [T] (the funnel's itinerary before purchase, a booking after).
 */
interface SeatMapRepositoryInterface<T>
