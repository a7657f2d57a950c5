package com.caltarix.ancillaries.domain.repository.postbooking

/**
 * Post-booking ancillaries information; nothing reads it yet.
 */
interface PostBookingInfoRepository
