package com.caltarix.domain.entities.shoppingcart.response

/**
 * A leg of the cart's itinerary: the ids of its section results, in flight order.
 */
data class SegmentResult(
    val id: Int,
    val segment: Segment
) {
    data class Segment(
        val sections: List<Int>,
        val duration: Long
    )
}
