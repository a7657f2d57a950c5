/*
 * Maps carriers to their display names and back: getCarrierNames turns a carrier list into names
 * and passes null through, and getSelectedCarriers keeps carriers in their own order.
 */
package com.caltarix.flightsearch.results.filter.presentation.viewmodels

import androidx.lifecycle.ViewModel
import com.caltarix.domain.common.tracking.TrackerController
import com.caltarix.domain.entities.Carrier

internal class FilterAirlinesViewModel(
    val trackerController: TrackerController
) : ViewModel() {

    fun trackScreen() {
        trackerController.trackScreen("/BF/A_app/flights/filters/airline/")
    }

    fun getCarrierNames(carriers: List<Carrier>?): List<String>? {
        return carriers?.map { it.name }
    }

    fun getSelectedCarriers(selectedCarriers: List<String>, carriers: List<Carrier>): List<Carrier> {
        // Matching is by exact name equality, so every carrier sharing a selected name survives.
        return carriers.filter { selectedCarriers.contains(it.name) }
    }
}
