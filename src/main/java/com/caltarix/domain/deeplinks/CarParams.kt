package com.caltarix.domain.deeplinks

/**
 * Opens the car rental for a booking; [origin] names the screen it was opened from.
 */
data class CarParams(val origin: String, val bookingId: String)
