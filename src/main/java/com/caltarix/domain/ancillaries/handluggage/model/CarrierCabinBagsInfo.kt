package com.caltarix.domain.ancillaries.handluggage.model

/**
 * The hand-luggage allowance of one carrier, as display texts (e.g. "40x30x20", "8": centimetres and kilograms).
 */
data class CarrierCabinBagsInfo(
    val smallBagSize: String,
    val cabinBagSize: String,
    val cabinBagWeight: String
)
