package com.caltarix.ancillaries.domain.repository.insurances

import com.caltarix.domain.entities.ancillaries.flexibleproducts.FlexibleProductSelectionModel

/**
 * The insurances the traveller has selected per booking, and whether they have been shown.
 */
interface InsurancesSelectionRepository {
    fun getSelection(bookingId: Long): List<FlexibleProductSelectionModel>?
    fun saveSelection(bookingId: Long, selection: List<FlexibleProductSelectionModel>)
    fun setInsurancesShown(bookingId: Long, shown: Boolean)
}
