package com.caltarix.dataodigeo.bookingflow.results.net

import java.math.BigDecimal

/**
 * The lowest price of each pair of dates around the searched ones.
 */
data class FlexibleDatesResponse(val prices: List<FlexibleDatePrice>)

data class FlexibleDatePrice(
    val departureDate: String,
    val returnDate: String?,
    val price: BigDecimal,
    val currency: String
)
