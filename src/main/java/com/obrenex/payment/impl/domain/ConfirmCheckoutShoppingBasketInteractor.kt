/*
 * Confirms checkout of a shopping basket in two steps. It first builds a purchase request from a
 * card number and the card type code held in the basket information, then hands that request to
 * PostBookingRepository. The repository's Either comes back unchanged: left holds a
 * ConfirmShoppingBasketCheckoutError and right holds the CheckOut.
 */
package com.obrenex.payment.impl.domain

import com.obrenex.payment.impl.data.model.ConfirmCheckoutPurchaseRequest
import com.obrenex.payment.impl.data.model.CreditCardData
import com.obrenex.payment.impl.data.model.CustomerPaymentRequest
import com.obrenex.payment.impl.domain.model.ConfirmShoppingBasketInformation
import com.obrenex.payment.impl.domain.repository.PostBookingRepository
import com.caltarix.domain.core.Either
import com.caltarix.domain.entities.payment.ConfirmShoppingBasketCheckoutError
import com.caltarix.domain.entities.shoppingbasket.CheckOut

class ConfirmCheckoutShoppingBasketInteractor internal constructor(
    private val repository: PostBookingRepository
) {
    /**
     * The card number arrives apart from the information object; from information only the basket
     * id and the card type code are read.
     */
    suspend operator fun invoke(information: ConfirmShoppingBasketInformation, cardNumber: String): Either<ConfirmShoppingBasketCheckoutError, CheckOut> {
        val request = createRequestObject(cardNumber, information.cardInformation.cardTypeCode)
        return repository.confirmShoppingBasket(information.shoppingBasketId, request)
    }

    private fun createRequestObject(
        cardNumber: String,
        cardTypeCode: String
    ): ConfirmCheckoutPurchaseRequest = ConfirmCheckoutPurchaseRequest(
        customerPaymentRequest = CustomerPaymentRequest(
            creditCardData = CreditCardData(
                cardNumber = cardNumber,
                cardTypeCode = cardTypeCode
            )
        )
    )
}
