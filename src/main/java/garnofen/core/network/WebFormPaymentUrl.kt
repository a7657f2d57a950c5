package garnofen.core.network

import garnofen.api.common.ServiceFactory

class WebFormPaymentUrl(private val environment: String) : BaseUrl {

    // The host goes through the base-URL setting like every other server, the form's path stays.
    override fun url(): String = when (environment) {
        "PRODUCTION" -> ServiceFactory.baseUrl(PRODUCTION_HOST).trimEnd('/') + PAYMENT_WEB_FORM_PRODUCTION_URL.removePrefix(PRODUCTION_HOST)
        else -> ServiceFactory.baseUrl(STAGING_HOST).trimEnd('/') + PAYMENT_WEB_FORM_STAGING_URL.removePrefix(STAGING_HOST)
    }

    companion object {
        private const val PRODUCTION_HOST = "https://secure.example"
        private const val STAGING_HOST = "https://staging.example"

        /**
         * Separators before mobile and hideButton are written as &#38; but before lang as &;
         * returned verbatim.
         */
        private const val PAYMENT_WEB_FORM_PRODUCTION_URL =
            "https://secure.example/examplepay/paymentform?type=OTA_VehResRQ&#38;mobile=true&#38;hideButton=true&lang=EN"

        private const val PAYMENT_WEB_FORM_STAGING_URL =
            "https://staging.example/examplepay/paymentform?type=OTA_VehResRQ&#38;mobile=true&#38;hideButton=true&lang=EN"
    }
}
