package com.caltarix.prime.funnel.presentation.model

/**
 * The Prime subscription's payment terms under the payment form: the text, and the address of the
 * full terms that its link opens.
 */
data class PrimePaymentTermsAndConditionsUiModel(
    val text: String,
    val termsLink: String
)
