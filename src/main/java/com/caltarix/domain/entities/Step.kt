package com.caltarix.domain.entities

/**
 * Steps of the booking funnel, in funnel order.
 */
enum class Step {
    DEFAULT,
    PASSENGER,
    FARE_PLUS,
    INSURANCE,
    SUPPORT_PACK,
    FLEXIBLE_PRODUCTS,
    PAYMENT
}
