/*
 * Runtime exception for failed promo code changes, built from an error code.
 */
package com.obrenex.flightcheckout.impl.domain

internal class ModifyPromoCodeException(
    message: String? = null,
    cause: Throwable? = null
) : RuntimeException(message, cause) {

    companion object {
        fun fromErrorCode(errorCode: String?): ModifyPromoCodeException {
            // "INVALID-CODE" becomes "invalid_code"; a null code gives a null message.
            return ModifyPromoCodeException(errorCode?.replace("-", "_")?.lowercase())
        }
    }
}
