/*
 * Supplies the data behind the stops filter screen: per-leg header titles, the longest layover for
 * a leg rounded up to whole hours, the stop categories to offer, and the models held by the stop
 * widgets. Titles come from localized strings, and layovers come from the section times of every
 * itinerary's segments on the chosen leg.
 */
package com.caltarix.flightsearch.results.filter.presentation.viewmodels

import androidx.lifecycle.ViewModel
import com.caltarix.bookingflow.entity.dc.response.FareItinerary
import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.domain.common.tracking.TrackerController
import com.caltarix.domain.entities.search.TravelType
import com.caltarix.flightsearch.results.filter.model.FilterStopModel
import com.caltarix.flightsearch.results.filter.model.ScalesTypes
import com.caltarix.flightsearch.results.filter.presentation.view.widget.FilterStopWidget

internal class FilterStopsViewModel(
    val trackerController: TrackerController,
    val getLocalizablesInterface: GetLocalizablesInterface
) : ViewModel() {

    fun trackScreen() {
        trackerController.trackScreen("/BF/A_app/flights/filters/stops/")
    }

    /**
     * Simple trips always read outbound, round trips read outbound at position 0 and inbound
     * otherwise, and other travel types get the leg label with a 1-based number, e.g. position 2
     * yields the leg label followed by 3.
     */
    fun getTitleVolHeader(travelType: TravelType, position: Int): String {
        return when {
            travelType === TravelType.SIMPLE -> {
                getLocalizablesInterface.getString("timefilterviewcontroller_labeloutbound")
            }
            travelType === TravelType.ROUND -> {
                if (position == 0) {
                    getLocalizablesInterface.getString("timefilterviewcontroller_labeloutbound")
                } else {
                    getLocalizablesInterface.getString("timefilterviewcontroller_labelinbound")
                }
            }
            else -> {
                String.format("%s %s", getLocalizablesInterface.getString("common_leg"), position + 1)
            }
        }
    }

    fun getMaxScaleDurationInHours(position: Int, itineraryResults: List<FareItinerary>): Int {
        // Integer division drops the remainder and one hour is always added, so 90 minutes gives 1
        // + 1 = 2, exactly 120 minutes gives 3, and no layovers at all gives 1.
        return (getMaxScaleDurationInMinutes(position, itineraryResults) / 60).toInt() + 1
    }

    // Longest layover between consecutive sections of the given leg, in minutes.
    private fun getMaxScaleDurationInMinutes(position: Int, itineraryResults: List<FareItinerary>): Long {
        var maxDuration: Long = 0
        for (itinerary in itineraryResults) {
            // position must be a valid index into every itinerary's segmentGroups, otherwise this
            // throws.
            val segments = itinerary.segmentGroups[position].segmentWrappers
            for (segmentWrapper in segments) {
                val lastSectionIndex = segmentWrapper.sectionsObjects.size - 1
                segmentWrapper.sectionsObjects.forEachIndexed { sectionIndex, section ->
                    if (sectionIndex != lastSectionIndex) {
                        // Layover is the next section's departure minus this section's arrival,
                        // and the division treats that difference as milliseconds; a
                        // single-section segment contributes nothing.
                        val durationInMillis = segmentWrapper.sectionsObjects[sectionIndex + 1].departureDate - section.arrivalDate
                        val durationInMinutes = durationInMillis / 1000 / 60
                        if (durationInMinutes > maxDuration) {
                            maxDuration = durationInMinutes
                        }
                    }
                }
            }
        }
        return maxDuration
    }

    /**
     * With a direct flight only DIRECT is offered; otherwise ONE_SCALE then MORE_SCALES.
     */
    fun getDirectFlightFilter(hasDirectFlight: Boolean): MutableList<ScalesTypes> {
        val list: MutableList<ScalesTypes> = ArrayList()
        if (hasDirectFlight) {
            list.add(ScalesTypes.DIRECT)
        } else {
            list.add(ScalesTypes.ONE_SCALE)
            list.add(ScalesTypes.MORE_SCALES)
        }
        return list
    }

    fun getFilterStopModels(filterStopWidgets: List<FilterStopWidget>): List<FilterStopModel> {
        val outputList: MutableList<FilterStopModel> = ArrayList()
        for (filterStopWidget in filterStopWidgets) {
            outputList.add(filterStopWidget.stopModel)
        }
        return outputList
    }
}
