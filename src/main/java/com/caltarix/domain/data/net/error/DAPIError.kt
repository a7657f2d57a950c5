package com.caltarix.domain.data.net.error

/**
 * Error codes of the booking API, in the form of their text keys (lower case, underscores).
 */
enum class DAPIError(val dapiError: String) {
    /**
     * The promo code could not be applied.
     */
    WNG_007("wng_007")
}
