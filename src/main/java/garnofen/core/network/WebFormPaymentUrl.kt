package garnofen.core.network

class WebFormPaymentUrl(private val environment: String) : BaseUrl {

    override fun url(): String = when (environment) {
        "PRODUCTION" -> PAYMENT_WEB_FORM_PRODUCTION_URL
        else -> PAYMENT_WEB_FORM_STAGING_URL
    }

    companion object {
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
