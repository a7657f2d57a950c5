/*
 * Maps an optional payment retry error to the localizable keys for a retry dialog's title, body,
 * primary button and optional secondary button. A null error stands for a generic retry, and its
 * keys switch to a second variant once hasShownFirstRetry is true. The three amount errors share
 * the insufficient-funds keys, and FlexibleDatesError falls back to generic error keys.
 */
package com.obrenex.flightcheckout.impl.ui.model

import com.obrenex.flightcheckout.impl.domain.model.FlightCheckoutRetryError

/**
 * The when has no else branch and is used as the return value, so a new FlightCheckoutRetryError
 * case will not compile until it is mapped here and in the message and button functions.
 */
internal fun FlightCheckoutRetryError?.getTitle(
    hasShownFirstRetry: Boolean
): String {
    return when (this) {
        // Example: a first generic failure gives paymentviewcontroller_title_paymentretry, and the
        // same call with hasShownFirstRetry true gives
        // paymentviewcontroller_title_payment_retry_2.
        null -> if (hasShownFirstRetry) "paymentviewcontroller_title_payment_retry_2" else "paymentviewcontroller_title_paymentretry"
        FlightCheckoutRetryError.WrongCvv -> "paymentviewcontroller_title_wrong_cvv"
        FlightCheckoutRetryError.NotPermittedToCardholder -> "paymentviewcontroller_title_wrong_cardholder"
        FlightCheckoutRetryError.CardExpired -> "paymentviewcontroller_title_expired_card"
        FlightCheckoutRetryError.InvalidCardNumber -> "paymentviewcontroller_title_invalid_card_number"
        FlightCheckoutRetryError.DataValidationError -> "paymentviewcontroller_title_data_validation_error"
        FlightCheckoutRetryError.InsufficientCredit,
        FlightCheckoutRetryError.InvalidAmount,
        FlightCheckoutRetryError.AmountHigherThanAllowed -> "paymentviewcontroller_title_insufficient_funds"
        // Only here does the title leave the paymentviewcontroller keys and use the generic
        // error_flow key.
        FlightCheckoutRetryError.FlexibleDatesError -> "error_flow"
    }
}

/**
 * Follows the same case grouping as getTitle, so the title and body chosen for one error always
 * describe the same situation.
 */
internal fun FlightCheckoutRetryError?.getMessage(
    hasShownFirstRetry: Boolean
): String {
    return when (this) {
        null -> if (hasShownFirstRetry) "paymentviewcontroller_body_payment_retry_2" else "paymentviewcontroller_message_paymentretry"
        FlightCheckoutRetryError.WrongCvv -> "paymentviewcontroller_body_wrong_cvv"
        FlightCheckoutRetryError.NotPermittedToCardholder -> "paymentviewcontroller_body_wrong_cardholder"
        FlightCheckoutRetryError.CardExpired -> "paymentviewcontroller_body_expired_card"
        FlightCheckoutRetryError.InvalidCardNumber -> "paymentviewcontroller_body_invalid_card_number"
        FlightCheckoutRetryError.DataValidationError -> "paymentviewcontroller_body_data_validation_error"
        FlightCheckoutRetryError.InsufficientCredit,
        FlightCheckoutRetryError.InvalidAmount,
        FlightCheckoutRetryError.AmountHigherThanAllowed -> "paymentviewcontroller_body_insufficient_funds"
        FlightCheckoutRetryError.FlexibleDatesError -> "common_message_error"
    }
}

/**
 * A generic retry shows the check button first, then switches to the retry_2 button once a retry
 * has been shown.
 */
internal fun FlightCheckoutRetryError?.getPrimaryButtonText(hasShownFirstRetry: Boolean): String {
    return when (this) {
        null -> if (hasShownFirstRetry) "paymentviewcontroller_button_payment_retry_2" else "paymentviewcontroller_button_check"
        FlightCheckoutRetryError.WrongCvv -> "paymentviewcontroller_button_primary_wrong_cvv"
        FlightCheckoutRetryError.NotPermittedToCardholder -> "paymentviewcontroller_button_primary_cardholder"
        FlightCheckoutRetryError.CardExpired -> "paymentviewcontroller_button_expired_card"
        FlightCheckoutRetryError.InvalidCardNumber -> "paymentviewcontroller_button_invalid_card_number"
        FlightCheckoutRetryError.DataValidationError -> "paymentviewcontroller_button_data_validation_error"
        FlightCheckoutRetryError.InsufficientCredit,
        FlightCheckoutRetryError.InvalidAmount,
        FlightCheckoutRetryError.AmountHigherThanAllowed -> "paymentviewcontroller_button_insufficient_funds"
        FlightCheckoutRetryError.FlexibleDatesError -> "common_ok"
    }
}

/**
 * Unlike the other functions, this one has an else branch, so a null receiver, the amount errors,
 * FlexibleDatesError and any future case all get null and no secondary button.
 */
internal fun FlightCheckoutRetryError?.getSecondaryButtonText(): String? {
    return when (this) {
        // All five card data errors share one secondary key.
        FlightCheckoutRetryError.WrongCvv,
        FlightCheckoutRetryError.NotPermittedToCardholder,
        FlightCheckoutRetryError.CardExpired,
        FlightCheckoutRetryError.InvalidCardNumber,
        FlightCheckoutRetryError.DataValidationError -> "paymentviewcontroller_button_check_secondary"
        else -> null
    }
}
