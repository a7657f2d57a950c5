/*
 * Passes each of its three calls straight to the injected InsurancesSelectionSource. Where and for
 * how long selections live is therefore decided by the source, which keeps them in memory in
 * InsurancesSelectionSourceImpl.
 */
package com.caltarix.ancillaries.data.repository

import com.caltarix.ancillaries.data.datasources.InsurancesSelectionSource
import com.caltarix.ancillaries.domain.repository.insurances.InsurancesSelectionRepository
import com.caltarix.domain.entities.ancillaries.flexibleproducts.FlexibleProductSelectionModel

class InsurancesSelectionRepositoryImpl(
    private val source: InsurancesSelectionSource
) : InsurancesSelectionRepository {
    override fun getSelection(bookingId: Long) = source.getSelection(bookingId)

    override fun saveSelection(bookingId: Long, selection: List<FlexibleProductSelectionModel>) =
        source.saveSelection(bookingId, selection)

    override fun setInsurancesShown(bookingId: Long, shown: Boolean) = source.setInsurancesShown(bookingId, shown)
}
