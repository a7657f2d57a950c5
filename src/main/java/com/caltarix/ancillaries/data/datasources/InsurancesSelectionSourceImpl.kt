/*
 * Keeps both values in plain maps keyed by booking id; a later save for the same id replaces the
 * earlier value.
 */
package com.caltarix.ancillaries.data.datasources

import com.caltarix.domain.entities.ancillaries.flexibleproducts.FlexibleProductSelectionModel

/**
 * In memory: the selection lasts as long as the funnel's process.
 */
class InsurancesSelectionSourceImpl : InsurancesSelectionSource {
    /**
     * getSelection returns null for a booking id that was never saved.
     */
    private val selections = mutableMapOf<Long, List<FlexibleProductSelectionModel>>()
    private val shown = mutableMapOf<Long, Boolean>()

    override fun getSelection(bookingId: Long) = selections[bookingId]

    override fun saveSelection(bookingId: Long, selection: List<FlexibleProductSelectionModel>) {
        selections[bookingId] = selection
    }

    override fun setInsurancesShown(bookingId: Long, shown: Boolean) {
        this.shown[bookingId] = shown
    }
}
