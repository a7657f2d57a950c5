/*
 * Turns a nullable CollectionError into the FlightCheckoutRetryError that a Retry result carries.
 * The JvmName annotation fixes the class name that Java callers see.
 */
@file:JvmName("FlightCheckoutRetryErrorKt")

package com.obrenex.flightcheckout.impl.domain.model

internal fun CollectionError?.asFlightCheckoutRetryError(): FlightCheckoutRetryError? {
    // The when is used as an expression with no else branch, so it must be exhaustive: a new
    // CollectionError value will not compile until it is mapped here.
    return when (this) {
        CollectionError.COLLECTION_WRONG_CVV2 -> FlightCheckoutRetryError.WrongCvv
        CollectionError.COLLECTION_NOT_PERMITTED_TO_CARDHOLDER -> FlightCheckoutRetryError.NotPermittedToCardholder
        CollectionError.COLLECTION_CARD_EXPIRED -> FlightCheckoutRetryError.CardExpired
        CollectionError.COLLECTION_INVALID_CARD_NUMBER -> FlightCheckoutRetryError.InvalidCardNumber
        CollectionError.COLLECTION_DATA_VALIDATION_ERROR -> FlightCheckoutRetryError.DataValidationError
        CollectionError.COLLECTION_INSUFFICIENT_CREDIT -> FlightCheckoutRetryError.InsufficientCredit
        CollectionError.COLLECTION_AMOUNT_HIGHER_THAN_ALLOWED -> FlightCheckoutRetryError.AmountHigherThanAllowed
        CollectionError.COLLECTION_INVALID_AMOUNT -> FlightCheckoutRetryError.InvalidAmount
        // A null input maps to null, which Retry also accepts as having no error.
        null -> null
    }
}
