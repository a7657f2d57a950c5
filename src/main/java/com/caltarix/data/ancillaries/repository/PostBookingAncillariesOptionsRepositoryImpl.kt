package com.caltarix.data.ancillaries.repository

import com.caltarix.domain.ancillaries.postbooking.repository.PostBookingAncillariesOptionsRepository

/**
 * The ancillaries that can still be added to a booking.
 */
class PostBookingAncillariesOptionsRepositoryImpl : PostBookingAncillariesOptionsRepository
