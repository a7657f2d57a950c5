package com.caltarix.domain.entities.shoppingcart.request

/**
 * The card details sent to pay a booking.
 */
class CreditCardCollectionDetailsParametersRequest {
    var cardNumber: String? = null
    var cardOwner: String? = null
    var cardSecurityNumber: String? = null
    var cardTypeCode: String? = null
    var cardExpirationMonth: String? = null
    var cardExpirationYear: String? = null
}
