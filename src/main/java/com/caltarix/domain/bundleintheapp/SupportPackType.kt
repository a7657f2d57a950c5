package com.caltarix.domain.bundleintheapp

/**
 * The support pack levels; [value] is the level's name in the cart's price breakdown.
 */
enum class SupportPackType(val value: String) {
    PREMIUM("PREMIUM"),
    STANDARD("STANDARD"),
    BASIC("BASIC")
}
