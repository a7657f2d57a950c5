package com.caltarix.common.domain.model

/**
 * The kind of product a trip holds.
 */
enum class ProductType {
    ACCOMMODATION,
    PRICE_FREEZE,
    ITINERARY,
}
