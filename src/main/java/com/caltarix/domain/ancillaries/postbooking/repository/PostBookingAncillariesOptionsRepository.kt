package com.caltarix.domain.ancillaries.postbooking.repository

/**
 * The ancillaries that can still be added to a booking.
 */
interface PostBookingAncillariesOptionsRepository
