/*
 * Contract for storing one chosen baggage assistance per numeric id, where a null choice can
 * itself be saved.
 */
package com.caltarix.baggageassistance.data.datasource.local

import com.caltarix.baggageassistance.domain.entities.BaggageAssistance

internal interface BaggageAssistanceSelectionDataSource {
    fun get(id: Long): BaggageAssistance?
    fun save(id: Long, assistance: BaggageAssistance?)
}
