/*
 * Gives the payment API base URL for an environment string. Only an exact "PRODUCTION" selects
 * PAYMENT_URL; any other value selects PAYMENT_URL_TEST before ServiceFactory.baseUrl receives it.
 */
package garnofen.core.network

import garnofen.api.common.ServiceFactory

class PaymentUrl(private val environment: String) : BaseUrl {
    override fun url(): String = ServiceFactory.baseUrl(when (environment) {
        "PRODUCTION" -> PAYMENT_URL
        else -> PAYMENT_URL_TEST
    })

    companion object {
        private const val PAYMENT_URL = "https://secure.example"

        private const val PAYMENT_URL_TEST = "https://staging-pay.example"
    }
}
