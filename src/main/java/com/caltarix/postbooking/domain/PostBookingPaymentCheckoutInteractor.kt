package com.caltarix.postbooking.domain

import com.caltarix.domain.core.Either
import com.caltarix.domain.entities.error.DomainError
import com.caltarix.domain.entities.shoppingbasket.CheckOut
import com.caltarix.postbooking.domain.model.CardInformation

/**
 * Runs the checkout of the post-booking purchase with the tokenised card.
 */
fun interface PostBookingPaymentCheckoutInteractor {
    suspend operator fun invoke(cardInformation: CardInformation, token: String): Either<DomainError, CheckOut>
}
