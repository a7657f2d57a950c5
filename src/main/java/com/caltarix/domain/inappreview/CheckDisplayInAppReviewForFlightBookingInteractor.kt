package com.caltarix.domain.inappreview

/**
 * Decides whether the store's in-app review is offered after a flight booking.
 */
interface CheckDisplayInAppReviewForFlightBookingInteractor
