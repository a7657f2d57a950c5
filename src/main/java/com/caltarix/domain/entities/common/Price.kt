package com.caltarix.domain.entities.common

import java.math.BigDecimal

/**
 * An amount of money in a currency (ISO code).
 */
data class Price(
    val value: BigDecimal,
    val currency: String
)
