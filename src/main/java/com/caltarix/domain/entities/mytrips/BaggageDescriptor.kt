package com.caltarix.domain.entities.mytrips

/**
 * Checked baggage: number of pieces and weight in kilograms; -1 stands for unknown.
 */
data class BaggageDescriptor(
    val pieces: Int,
    val kilos: Int
)
