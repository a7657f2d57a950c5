/*
 * State of a price freeze; isRefunded checks for REFUNDED.
 */
package com.caltarix.domain.entities.mytrips.pricefreeze

enum class PriceFreezeStatus {
    ACTIVE,
    REFUNDED,
    EXPIRED,
    CANCELLED
}
