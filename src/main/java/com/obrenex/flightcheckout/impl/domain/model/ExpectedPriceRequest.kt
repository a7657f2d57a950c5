/*
 * Pairs a nullable amount with a currency string that is never null.
 */
package com.obrenex.flightcheckout.impl.domain.model

data class ExpectedPriceRequest(
    val amount: Double?,
    val currency: String
)
