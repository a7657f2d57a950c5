/*
 * Holds the chosen assistance per id in an in-memory map whose values may be null.
 */
package com.caltarix.baggageassistance.data.datasource.local.impl

import com.caltarix.baggageassistance.data.datasource.local.BaggageAssistanceSelectionDataSource
import com.caltarix.baggageassistance.domain.entities.BaggageAssistance

internal class BaggageAssistanceSelectionDataSourceImpl : BaggageAssistanceSelectionDataSource {

    private val baggageAssistanceSelection = mutableMapOf<Long, BaggageAssistance?>()

    /**
     * Returns null both when null was saved and when the id was never saved, so a caller cannot
     * tell the two apart.
     */
    override fun get(id: Long) = baggageAssistanceSelection[id]

    override fun save(id: Long, assistance: BaggageAssistance?) {
        baggageAssistanceSelection[id] = assistance
    }
}
