package com.caltarix.common.domain.model

import java.util.Date

/**
 * A row of the past trips: the product's id, what kind of product it is and when the trip started.
 */
data class PastBookingModel(
    val id: String,
    val productType: ProductType,
    val startDate: Date?,
)
