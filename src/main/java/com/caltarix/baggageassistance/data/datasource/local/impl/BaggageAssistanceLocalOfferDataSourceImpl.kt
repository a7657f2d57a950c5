/*
 * Keeps offers in a plain in-memory map, so they last only as long as this instance, and saving
 * the same id again replaces the earlier offer.
 */
package com.caltarix.baggageassistance.data.datasource.local.impl

import com.caltarix.baggageassistance.data.datasource.local.BaggageAssistanceLocalOfferDataSource
import com.caltarix.baggageassistance.domain.entities.BaggageAssistance

internal class BaggageAssistanceLocalOfferDataSourceImpl : BaggageAssistanceLocalOfferDataSource {

    /**
     * Keyed by the id passed to save; no code here removes entries.
     */
    private val storedBaggageAssistanceOffer = mutableMapOf<Long, BaggageAssistance>()

    override fun get(id: Long) = storedBaggageAssistanceOffer[id]

    override fun save(id: Long, baggageAssistance: BaggageAssistance) {
        storedBaggageAssistanceOffer[id] = baggageAssistance
    }
}
