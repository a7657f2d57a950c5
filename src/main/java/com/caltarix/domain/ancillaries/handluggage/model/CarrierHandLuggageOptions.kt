package com.caltarix.domain.ancillaries.handluggage.model

/**
 * The hand luggage that the carrier [carrierCode] takes on board: the personal item's and the
 * cabin bag's greatest sizes (cm) and the cabin bag's greatest weight (kg).
 */
data class CarrierHandLuggageOptions(
    val carrierCode: String,
    val personalItem: BagSize,
    val cabinBag: BagSize,
    val cabinBagWeight: Int
) {
    data class BagSize(val length: Int, val width: Int, val height: Int)
}
