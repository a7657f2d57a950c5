package com.caltarix.presentation.bookingflow.details

import com.caltarix.domain.core.Either

/**
 * Adds or removes a product from the booking; Right(true) when the cart was updated.
 */
interface BookingFlowDetailsAncillaryUpsellInteractor {
    suspend operator fun invoke(): Either<Unit, Boolean>
}
