package com.caltarix.dataodigeo.ancillaries.get.net

/**
 * The bags of a booking's travellers: the cabin bags bought per flight (section id), the checked
 * bags bought and those still for sale per leg (segment: 1 for the first).
 */
data class BaggageOptionsResponse(val travellers: List<TravellerBaggage>) {

    data class TravellerBaggage(
        val travellerId: Int,
        val cabinBagSections: List<Int>,
        val baggages: List<SegmentBaggage>,
        val baggageOptions: List<SegmentBaggage>
    )

    data class SegmentBaggage(val segment: Int, val pieces: Int, val kilos: Int)
}
