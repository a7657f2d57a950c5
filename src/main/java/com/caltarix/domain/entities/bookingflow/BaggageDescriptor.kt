package com.caltarix.domain.entities.bookingflow

/**
 * Checked baggage: number of pieces and weight in kilograms.
 */
data class BaggageDescriptor(
    val pieces: Int,
    val kilos: Int
)
