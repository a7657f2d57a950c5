package com.caltarix.domain.common.tracking.entity

/**
 * The way into the booking funnel that the user took last.
 */
class BuyPath(buyPath: BuyPathValue, isActive: Boolean) : UserProperty("buy_path", buyPath.value, isActive) {
    data class BuyPathValue(val value: String)
}
