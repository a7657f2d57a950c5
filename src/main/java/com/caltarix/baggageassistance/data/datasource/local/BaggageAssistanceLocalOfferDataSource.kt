/*
 * Contract for storing and reading one baggage assistance offer per numeric id; a read may yield
 * null.
 */
package com.caltarix.baggageassistance.data.datasource.local

import com.caltarix.baggageassistance.domain.entities.BaggageAssistance

internal interface BaggageAssistanceLocalOfferDataSource {
    fun get(id: Long): BaggageAssistance?
    fun save(id: Long, baggageAssistance: BaggageAssistance)
}
