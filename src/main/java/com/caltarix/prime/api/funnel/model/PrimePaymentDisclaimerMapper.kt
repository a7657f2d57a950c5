package com.caltarix.prime.api.funnel.model

/**
 * The payment disclaimer of the Prime subscription the user selected; null when there is none to
 * show.
 */
interface PrimePaymentDisclaimerMapper {
    fun mapUserSelectedSubscription(): String?
}
