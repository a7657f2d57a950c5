package com.caltarix.domain.entities.mytrips

/**
 * Ancillaries that can still be bought after booking.
 */
data class AncillariesPurchaseInfo(val baggagesPurchaseInfo: List<BaggagePurchaseInfo>)
