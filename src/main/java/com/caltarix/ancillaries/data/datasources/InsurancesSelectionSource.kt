/*
 * Stores, per booking id, the insurance selection (read back as a nullable list) and whether the
 * insurances were shown.
 */
package com.caltarix.ancillaries.data.datasources

import com.caltarix.domain.entities.ancillaries.flexibleproducts.FlexibleProductSelectionModel

interface InsurancesSelectionSource {
    fun getSelection(bookingId: Long): List<FlexibleProductSelectionModel>?
    fun saveSelection(bookingId: Long, selection: List<FlexibleProductSelectionModel>)
    fun setInsurancesShown(bookingId: Long, shown: Boolean)
}
