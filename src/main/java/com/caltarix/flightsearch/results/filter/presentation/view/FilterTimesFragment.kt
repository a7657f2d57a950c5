/*
 * Builds one time-filter widget per flight segment, showing the earliest and latest departure and
 * arrival times found across all itinerary results for that segment, and reads back the user's
 * choices. onAttach keeps the host FiltersActivity, onCreate takes the segments from its intent
 * along with the travel type and results, and onCreateView inflates the layout and calls
 * drawWidgets. For each segment index, generateDepartureTime and generateArrivalTime overwrite the
 * four shared min/max fields, and createFilterTimeWidget reads them straight after, so that order
 * must hold per index. filterModels turns the widgets back into FilterTimeModel values.
 */
package com.caltarix.flightsearch.results.filter.presentation.view

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.caltarix.bookingflow.entity.dc.FlightSegment
import com.caltarix.bookingflow.entity.dc.response.FareItinerary
import com.caltarix.domain.entities.bookingflow.SegmentWrapper
import com.caltarix.domain.entities.search.TravelType
import com.caltarix.flightsearch.databinding.FilterTimeFragmentBinding
import com.caltarix.flightsearch.results.filter.model.FilterTimeModel
import com.caltarix.flightsearch.results.filter.presentation.view.widget.FilterTimeWidget
import com.caltarix.flightsearch.results.filter.presentation.viewmodels.FilterTimesViewModel
import com.caltarix.ui.utils.ViewUtils
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList

@AndroidEntryPoint
class FilterTimesFragment : Hilt_FilterTimesFragment() {

    private lateinit var binding: FilterTimeFragmentBinding
    private val viewModel: FilterTimesViewModel by viewModels()

    /**
     * Assigned in onAttach and read in onCreate and during widget creation, so both depend on
     * onAttach having run; the cast throws if the host is not a FiltersActivity.
     */
    private lateinit var activity: FiltersActivity
    private lateinit var itineraryResults: List<FareItinerary>
    private lateinit var flightSegments: List<FlightSegment>
    private lateinit var travelType: TravelType
    private var widgets: MutableList<FilterTimeWidget> = mutableListOf()
    /**
     * These four fields hold the range for the segment currently being drawn; each index
     * overwrites them before its widget is built.
     */
    private var departureMinTime: Long = 0
    private var departureMaxTime: Long = 0
    private var arrivalMinTime: Long = 0
    private var arrivalMaxTime: Long = 0

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        this.activity = activity as FiltersActivity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        flightSegments = getFlightSegmentsFromExtras()
        travelType = activity.searchOptions.travelType
        itineraryResults = activity.itineraryResults
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FilterTimeFragmentBinding.inflate(inflater, container, false)
        viewModel.trackScreen()
        drawWidgets()
        return binding.root
    }

    private fun getFlightSegmentsFromExtras(): List<FlightSegment> {
        // A missing extra yields an empty list, so no widgets are drawn.
        return activity.intent.getSerializableExtra("INTENT_FLIGHT_SEGMENTS")?.let {
            it as ArrayList<FlightSegment>
        } ?: listOf()
    }

    private fun drawWidgets() {
        // Clearing first keeps each widget's position in the list equal to its segment index,
        // which filterModels and the selected-time lookup both rely on.
        widgets.clear()
        for ((index, flightSegment) in flightSegments.withIndex()) {
            generateDepartureTime(index)
            generateArrivalTime(index)
            val widget = createFilterTimeWidget(index, flightSegment)
            ViewUtils.setSeparator(widget, getActivity()?.applicationContext)
            binding.layoutFragmentFilterTimeContainer.addView(widget)
            // Inserting at index behaves as an append here, since the list was just cleared and
            // indexes rise from 0.
            widgets.add(index, widget)
        }
    }

    private fun createFilterTimeWidget(index: Int, flightSegment: FlightSegment): FilterTimeWidget {
        val maxFlightDuration: Long = viewModel.getMaxDuration(index, itineraryResults)
        val title: String = viewModel.getTitleVolHeader(index, travelType)

        return FilterTimeWidget(binding.root.context).apply {
            setTitle(title)
            setDateFlight(FilterUtils.createDate(flightSegment.date))
            setDepartureCity(flightSegment.departureCity)
            setArrivalCity(flightSegment.arrivalCity)
            setDepartureMinDate(
                FilterUtils.createDate(
                    departureMinTime
                )
            )
            setDepartureMaxDate(
                FilterUtils.createDate(
                    departureMaxTime
                )
            )
            setArrivalMinDate(FilterUtils.createDate(arrivalMinTime))
            setArrivalMaxDate(FilterUtils.createDate(arrivalMaxTime))
            // Integer division turns minutes into whole hours, for example 150 minutes gives 2.
            setMaxFlightHours(maxFlightDuration.toInt() / MINUTES_BY_HOUR)
            // Previously selected times are matched to widgets by the same segment index.
            if (thereAreTimeFiltersSelected(activity)) {
                setSelectedTimeModel(activity.filtersSelected?.times?.get(index))
            }
        }
    }

    private fun thereAreTimeFiltersSelected(activity: FiltersActivity): Boolean {
        return activity.filtersSelected?.times?.isNotEmpty() ?: false
    }

    val filterModels: List<FilterTimeModel>
        get() {
            // Each read renumbers every widget by its current position before taking its time
            // model.
            return widgets.mapIndexed { index, widget -> widget.setNumberWidget(index); widget.timeModel }
        }

    private fun generateDepartureTime(index: Int) {
        // Starting the maximum at Long.MIN_VALUE lets the first departure seen replace it, while
        // the minimum is seeded with a real departure and can only fall. For departures 900, 600
        // and 1200 with 900 as seed, the result is min 600 and max 1200.
        departureMaxTime = Long.MIN_VALUE
        departureMinTime = getDepartureMinTimeByIndex(index)
        for (itineraryResult in itineraryResults) {
            // Each result is expected to have a segment group at this index, one per flight
            // segment.
            val segmentWrappers: List<SegmentWrapper> = itineraryResult.segmentGroups[index].segmentWrappers
            calculateDepartureMinAndMaxTime(segmentWrappers)
        }
    }

    private fun calculateDepartureMinAndMaxTime(segmentWrappers: List<SegmentWrapper>) {
        for (segmentWrapper in segmentWrappers) {
            // A wrapper's departure is the departure of its first section.
            val departureMoment: Long = segmentWrapper.sectionsObjects[0].departureDate
            if (departureMoment < departureMinTime) {
                departureMinTime = departureMoment
            }
            if (departureMoment > departureMaxTime) {
                departureMaxTime = departureMoment
            }
        }
    }

    private fun getDepartureMinTimeByIndex(index: Int): Long {
        // The seed comes from the first wrapper of the first result, so this needs at least one
        // result and one wrapper for the index.
        val segmentWrappers: List<SegmentWrapper> = itineraryResults[0].segmentGroups[index].segmentWrappers
        return segmentWrappers[0].sectionsObjects[0].departureDate
    }

    private fun generateArrivalTime(index: Int) {
        // Same scheme as for departures: the maximum starts at Long.MIN_VALUE and the minimum is
        // seeded from the first result.
        arrivalMaxTime = Long.MIN_VALUE
        arrivalMinTime = getArrivalMinTimeByIndex(index)
        for (itineraryResult in itineraryResults) {
            val segmentWrappers: List<SegmentWrapper> = itineraryResult.segmentGroups[index].segmentWrappers
            calculateArrivalMinAndMaxTime(segmentWrappers)
        }
    }

    private fun getArrivalMinTimeByIndex(index: Int): Long {
        val segmentWrappers: List<SegmentWrapper> = itineraryResults[0].segmentGroups[index].segmentWrappers
        // For a wrapper with three sections, size is 3 and the arrival is read from section 2.
        val size: Int = segmentWrappers[0].sectionsObjects.size
        // The arrival of a segment is that of its last section
        return segmentWrappers[0].sectionsObjects[size - 1].arrivalDate
    }

    private fun calculateArrivalMinAndMaxTime(segmentWrappers: List<SegmentWrapper>) {
        for (segmentWrapper in segmentWrappers) {
            val size: Int = segmentWrapper.sectionsObjects.size
            // As with the seed, the arrival counts from the last section, so a connecting journey
            // is measured to its final landing.
            val arrivalMoment: Long = segmentWrapper.sectionsObjects[size - 1].arrivalDate
            if (arrivalMoment < arrivalMinTime) {
                arrivalMinTime = arrivalMoment
            }
            if (arrivalMoment > arrivalMaxTime) {
                arrivalMaxTime = arrivalMoment
            }
        }
    }

    companion object {
        private const val MINUTES_BY_HOUR: Int = 60
    }
}
