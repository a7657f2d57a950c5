package com.caltarix.domain.shoppingcart

/**
 * The baggage that the funnel's cart includes, per traveller (by traveller number: pieces), and the
 * average fee of a bag that the price already includes, when the fare includes any.
 */
data class BaggageInformation(
    val piecesPerTraveller: Map<Int, Int>,
    val averageBaggageFeeIncludedInPrice: Double? = null
)
