package com.caltarix.domain.bookingflow.entity.shoppingcart.response

import com.caltarix.domain.data.entity.contract.UserInteractionNeededResponse
import java.math.BigDecimal

/**
 * The booking server's answer to a confirm or resume call (Gson). [status] tells which of the
 * other fields are set: the booking detail once confirmed, the collection error code of a retry
 * (e.g. "COLLECTION_WRONG_CVV2", null for a generic retry), both prices of a repricing, the user
 * interaction (3-D Secure) the payment waits for.
 */
data class BookingResponse(
    val status: Status? = null,
    val bookingDetail: BookingDetail? = null,
    val collectionError: String? = null,
    val oldPrice: BigDecimal? = null,
    val newPrice: BigDecimal? = null,
    val userInteractionNeededResponse: UserInteractionNeededResponse? = null
) {
    enum class Status {
        CONFIRMED,
        RETRY,
        REJECTED,
        REPRICING,
        USER_INTERACTION_NEEDED
    }
}
