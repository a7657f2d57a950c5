/*
 * Builds one stop-filter widget for each flight segment passed in the hosting FiltersActivity's
 * intent, and reports the widgets' state back as stop filter models. onAttach stores the activity
 * and onCreate copies its itinerary results, so both must run before onCreateView inflates the
 * layout and draws the widgets. Each widget's seek bar is capped by the longest stop duration for
 * its segment. The widget then restores the filters chosen earlier or falls back to the search
 * options. filterStopModels later reads the shared widget list.
 */
package com.caltarix.flightsearch.results.filter.presentation.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.caltarix.bookingflow.entity.dc.FlightSegment
import com.caltarix.bookingflow.entity.dc.response.FareItinerary
import com.caltarix.bookingflow.filters.FiltersController
import com.caltarix.domain.entities.search.TravelType
import com.caltarix.flightsearch.databinding.FilterScalesFragmentBinding
import com.caltarix.flightsearch.results.filter.model.FilterStopModel
import com.caltarix.flightsearch.results.filter.presentation.view.widget.FilterStopWidget
import com.caltarix.flightsearch.results.filter.presentation.viewmodels.FilterStopsViewModel
import com.caltarix.ui.utils.ViewUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FilterStopsFragment : Hilt_FilterStopsFragment() {
    private val viewModel: FilterStopsViewModel by viewModels<FilterStopsViewModel>()
    private lateinit var activity: FiltersActivity
    private var context: Context? = null
    private var itineraryResults: List<FareItinerary> = emptyList()
    private var filterStopWidgets: MutableList<FilterStopWidget> = mutableListOf()
    private lateinit var binding: FilterScalesFragmentBinding

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws if the fragment is attached to any other activity type.
        activity = context as FiltersActivity
        this.context = activity.applicationContext
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        filterStopWidgets = mutableListOf()
        itineraryResults = activity.itineraryResults
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FilterScalesFragmentBinding.inflate(inflater, container, false)

        viewModel.trackScreen()
        drawWidgets()

        return binding.root
    }

    private fun drawWidgets() {
        // onCreateView can run again on the same fragment instance, and without this clear old
        // widgets would pile up and the widget numbers would drift.
        filterStopWidgets.clear()
        val flightSegmentsList: ArrayList<*>? =
            activity.intent.getSerializableExtra("INTENT_FLIGHT_SEGMENTS") as ArrayList<*>?
        val travelType: TravelType? = activity.searchOptions.travelType
        if (flightSegmentsList != null && flightSegmentsList.isNotEmpty()) {
            // The index i picks the header title, the duration cap and the saved stops entry, so
            // all three must follow segment order. travelType!! throws when the search options
            // have no travel type.
            flightSegmentsList.forEachIndexed { i, segment ->
                val widget = FilterStopWidget(
                    getActivity(),
                    segment as FlightSegment,
                    viewModel.getTitleVolHeader(travelType!!, i)
                )
                binding.layoutFilterScalesContainer.addView(widget)
                ViewUtils.setSeparator(widget, getActivity()?.applicationContext)

                val maxScalesDuration =
                    viewModel.getMaxScaleDurationInHours(i, itineraryResults)
                widget.setMaxValueSeekBar(maxScalesDuration)
                if (activity.filtersSelected?.stops != null) {
                    // The saved stops list needs an entry for every segment index, or this throws.
                    widget.setDataModel(activity.filtersSelected?.stops!![i])
                } else {
                    setPreSelectedStopFilters(widget)
                    // With no saved filters, the seek bar starts at its maximum value.
                    widget.setValueSelectedSeekBar(maxScalesDuration)
                }
                filterStopWidgets.add(widget)
                // Numbering starts at 1, because the size is read after the add.
                widget.setWidgetNumber(filterStopWidgets.size)
            }
        }
    }

    private fun setPreSelectedStopFilters(widget: FilterStopWidget) {
        if (isDirectFlightsFilterPreSelected) {
            setDirectFlightFilter(widget)
        }
    }

    private fun setDirectFlightFilter(widget: FilterStopWidget) {
        // The view model decides the stops selection from whether any itinerary is direct.
        val hasDirectFlightsFilter = viewModel.getDirectFlightFilter(isThereDirectFlights)
        widget.setScalesSelected(hasDirectFlightsFilter)
    }

    private val isDirectFlightsFilterPreSelected: Boolean
        get() {
            return activity.searchOptions.wantDirectFlights()
        }
    private val isThereDirectFlights: Boolean
        get() {
            return FiltersController.isThereDirectFlights(itineraryResults)
        }

    /**
     * @return Data model of the list of stop widgets.
     */
    val filterStopModels: List<FilterStopModel>
        get() = viewModel.getFilterStopModels(filterStopWidgets)
}
