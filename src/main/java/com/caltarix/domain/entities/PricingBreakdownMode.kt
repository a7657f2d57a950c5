package com.caltarix.domain.entities

/**
 * How the cart's pricing breakdown is computed; sent with every cart modification.
 */
enum class PricingBreakdownMode {
    DEFAULT
}
