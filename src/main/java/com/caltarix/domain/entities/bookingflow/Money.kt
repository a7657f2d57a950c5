/*
 * An amount paired with its currency code, in the booking flow.
 */
package com.caltarix.domain.entities.bookingflow

import java.math.BigDecimal

data class Money(
    val amount: BigDecimal,
    val currency: String
)
