package com.obrenex.flightcheckout.impl.domain.model

/**
 * Why a payment may be tried again; each cause has its own retry dialog texts.
 */
sealed interface FlightCheckoutRetryError {
    data object WrongCvv : FlightCheckoutRetryError
    data object NotPermittedToCardholder : FlightCheckoutRetryError
    data object CardExpired : FlightCheckoutRetryError
    data object InvalidCardNumber : FlightCheckoutRetryError
    data object DataValidationError : FlightCheckoutRetryError
    data object InsufficientCredit : FlightCheckoutRetryError
    data object AmountHigherThanAllowed : FlightCheckoutRetryError
    data object InvalidAmount : FlightCheckoutRetryError
    data object FlexibleDatesError : FlightCheckoutRetryError
}
