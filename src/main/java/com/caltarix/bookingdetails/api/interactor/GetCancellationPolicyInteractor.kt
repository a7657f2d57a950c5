package com.caltarix.bookingdetails.api.interactor

/**
 * The cancellation policy of a hotel booking, for the booking details screen.
 */
interface GetCancellationPolicyInteractor
