package com.caltarix.domain.data

import com.caltarix.domain.shoppingcart.BaggageInformation

/**
 * The baggage information of the current booking funnel.
 */
interface BaggageInformationRepository {
    fun obtain(): BaggageInformation?
}
