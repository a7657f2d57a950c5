/*
 * Supplies the time filter screen with a header title per leg and the longest segment duration on
 * a leg across all itineraries, and reports the screen to the tracker.
 */
package com.caltarix.flightsearch.results.filter.presentation.viewmodels

import androidx.lifecycle.ViewModel
import com.caltarix.bookingflow.entity.dc.response.FareItinerary
import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.domain.common.tracking.TrackerController
import com.caltarix.domain.entities.search.TravelType

internal class FilterTimesViewModel(
    private val trackerController: TrackerController,
    private val getLocalizablesInterface: GetLocalizablesInterface
) : ViewModel() {

    fun trackScreen() {
        trackerController.trackScreen("/BF/A_app/flights/filters/time/")
    }

    fun getTitleVolHeader(position: Int, travelType: TravelType): String {
        return when {
            // && binds tighter than ||, so simple trips read outbound at any position while round
            // trips read outbound only at position 0; other travel types get the leg label with a
            // 1-based number.
            travelType === TravelType.SIMPLE || travelType === TravelType.ROUND && position == 0 -> {
                getLocalizablesInterface.getString("timefilterviewcontroller_labeloutbound")
            }
            travelType === TravelType.ROUND && position > 0 -> {
                getLocalizablesInterface.getString("timefilterviewcontroller_labelinbound")
            }
            else -> {
                String.format("%s %s", getLocalizablesInterface.getString("common_leg"), position + 1)
            }
        }
    }

    /**
     * The maximum starts at 0, so an empty result list or only negative durations give 0; position
     * must index every itinerary's segmentGroups.
     */
    fun getMaxDuration(position: Int, itineraryResults: List<FareItinerary>): Long {
        var maxDuration: Long = 0
        for (itinerarySearchResult in itineraryResults) {
            for (segmentWrapper in itinerarySearchResult.segmentGroups[position].segmentWrappers) {
                val duration = segmentWrapper.segment.duration
                if (duration > maxDuration) {
                    maxDuration = duration
                }
            }
        }
        return maxDuration
    }
}
