package com.caltarix.domain.entities.mytrips

/**
 * Checked baggage that a traveller can still buy for a part of the trip.
 */
data class BaggagePurchaseInfo(
    val traveller: Traveller,
    val baggageOptions: List<BaggageDescriptor>,
    val level: AncillaryApplicationLevel
)
