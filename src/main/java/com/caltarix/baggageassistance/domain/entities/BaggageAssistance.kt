/*
 * Pairs a baggage assistance offer's identifier with its price.
 */
package com.caltarix.baggageassistance.domain.entities

import com.caltarix.domain.entities.common.Price

data class BaggageAssistance(
    val id: String,
    val price: Price
)
