package com.caltarix.vehiclerental.implementation.smartblock.domain.model

/**
 * A car that the rental SDK offers for a booking's destination and dates.
 */
data class SmartBlockCar(
    val name: String,
    val pictureUrl: String?,
    val price: Double?,
    val currencyCode: String?,
)
