package com.obrenex.lib.checkout.api.domain.model

/**
 * The steps of a user payment interaction that are logged; the name is what the log line carries.
 */
enum class UserPaymentInteractionEventType {
    UPI_ADD_REDIRECT_FAILED,
    UPI_WEB_VIEW_CANCELLED,
    UPI_REDIRECT_RECEIVED,
    UPI_OUTCOME_RECEIVED,
    UPI_TIMEOUT_EXPIRED
}
