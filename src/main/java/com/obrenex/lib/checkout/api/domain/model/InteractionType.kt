package com.obrenex.lib.checkout.api.domain.model

/**
 * How the next step of a user payment interaction is to be carried out.
 */
enum class InteractionType {
    Url,
    FormRedirection,
    Html,
    Javascript,
    ApplePay,
    GooglePay
}
