/*
 * Holds a promo code with its discount, zero by default, and a voucher flag.
 */
package com.obrenex.flightcheckout.impl.domain.model

import java.math.BigDecimal

data class PromoCode(val code: String, val discount: BigDecimal = BigDecimal.ZERO, val voucher: Boolean = false)
