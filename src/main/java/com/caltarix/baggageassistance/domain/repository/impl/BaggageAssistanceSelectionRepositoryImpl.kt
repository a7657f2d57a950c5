/*
 * Backs the selection repository with one local data source and forwards both calls unchanged,
 * keyed by booking id. The interactor reads this through localGet to decide whether a selection
 * must be sent.
 */
package com.caltarix.baggageassistance.domain.repository.impl

import com.caltarix.baggageassistance.data.datasource.local.BaggageAssistanceSelectionDataSource
import com.caltarix.baggageassistance.domain.entities.BaggageAssistance
import com.caltarix.baggageassistance.domain.repository.BaggageAssistanceSelectionRepository

internal class BaggageAssistanceSelectionRepositoryImpl(
    private val dataSource: BaggageAssistanceSelectionDataSource
) : BaggageAssistanceSelectionRepository {
    /**
     * A null selection is passed to save as is.
     */
    override fun localSet(bookingId: Long, selection: BaggageAssistance?) {
        dataSource.save(bookingId, selection)
    }

    override fun localGet(bookingId: Long): BaggageAssistance? = dataSource.get(bookingId)
}
