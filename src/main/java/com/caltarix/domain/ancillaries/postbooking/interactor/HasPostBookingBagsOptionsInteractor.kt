package com.caltarix.domain.ancillaries.postbooking.interactor

/**
 * Whether bags can still be bought for a booking after its purchase.
 */
interface HasPostBookingBagsOptionsInteractor
