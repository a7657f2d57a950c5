package com.caltarix.domain.ancillaries.postbooking.interactor

/**
 * Whether seats can still be bought for a booking after its purchase.
 */
interface HasPostBookingSeatsOptionsInteractor
