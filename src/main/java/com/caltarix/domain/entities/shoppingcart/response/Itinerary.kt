package com.caltarix.domain.entities.shoppingcart.response

/**
 * The flights of the cart. The legend holds every location, carrier, section and segment once;
 * sections and segments point at them by position or id. Dates are epoch milliseconds.
 */
data class Itinerary(
    val legend: Legend,
    val itinerarySegments: List<ItinerarySegment>,
    val departureDate: Long,
    val lastArrivalDate: Long
) {

    data class Legend(
        val locations: List<Location>,
        val carriers: List<Carrier>,
        val sectionResults: List<SectionResult>,
        val segmentResults: List<SegmentResult>
    )

    data class ItinerarySegment(val sections: List<Section>)
}
