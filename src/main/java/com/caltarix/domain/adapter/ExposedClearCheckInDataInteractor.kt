package com.caltarix.domain.adapter

/**
 * Clears the stored check-in data of a booking.
 */
interface ExposedClearCheckInDataInteractor
