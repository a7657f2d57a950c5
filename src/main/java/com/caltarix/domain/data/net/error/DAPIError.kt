package com.caltarix.domain.data.net.error

/**
 * Error codes of the booking API, as the server writes them.
 */
enum class DAPIError(val dapiError: String) {
    /**
     * The promo code could not be applied.
     */
    WNG_007("WNG-007")
}
