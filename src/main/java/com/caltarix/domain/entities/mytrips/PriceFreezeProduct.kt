package com.caltarix.domain.entities.mytrips

import com.caltarix.domain.entities.mytrips.pricefreeze.PriceFreezeStatus
import java.util.Date

/**
 * A price freeze of the user: a fare held until it expires, is booked or is refunded.
 */
data class PriceFreezeProduct(
    val id: String,
    val status: PriceFreezeStatus,
    override val startDate: Date?
) : TripProduct

fun PriceFreezeProduct.isRefunded(): Boolean = status == PriceFreezeStatus.REFUNDED
