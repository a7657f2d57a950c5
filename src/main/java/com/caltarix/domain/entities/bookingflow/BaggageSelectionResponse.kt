package com.caltarix.domain.entities.bookingflow

import java.math.BigDecimal

/**
 * Baggage of one traveller in the cart: the purchased descriptor, the one included in the fare,
 * its price and what part of the trip it covers.
 */
data class BaggageSelectionResponse(
    val baggageDescriptor: BaggageDescriptor,
    val baggageDescriptorIncludedInPrice: BaggageDescriptor?,
    val price: BigDecimal?,
    val baggageApplicationLevel: BaggageApplicationLevel,
    val segmentTypeIndex: SegmentTypeIndex
)
