/*
 * Builds the airports filter from data held by the host FiltersActivity and reports the user's
 * choice back to it. onAttach keeps the host, onCreate copies its airports, and onCreateView draws
 * one title and one FilterListWidget per city, pre-ticking names from earlier filters. The
 * activity then reads airportsSelected and isAirportSelectedValid. The view model computes both
 * from the live widgets on every read.
 */
package com.caltarix.flightsearch.results.filter.presentation.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.viewModels
import com.caltarix.domain.entities.Location
import com.caltarix.domain.entities.search.TravelType
import com.caltarix.flightsearch.databinding.FilterAirportsFragmentBinding
import com.caltarix.flightsearch.results.filter.model.Airports
import com.caltarix.flightsearch.results.filter.presentation.view.widget.FilterListWidget
import com.caltarix.flightsearch.results.filter.presentation.viewmodels.FilterAirportsViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * The airports filter: for each city of the search, its name and a list of its airports to choose from.
 */
@AndroidEntryPoint
class FilterAirportsFragment : Hilt_FilterAirportsFragment() {
    private val viewModel: FilterAirportsViewModel by viewModels()
    private lateinit var filtersActivity: FiltersActivity
    private lateinit var binding: FilterAirportsFragmentBinding
    private var airports: List<Airports> = emptyList()
    private val widgets: MutableList<FilterListWidget> = mutableListOf()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must be FiltersActivity; any other host throws ClassCastException.
        filtersActivity = context as FiltersActivity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        airports = filtersActivity.airports
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FilterAirportsFragmentBinding.inflate(inflater, container, false)
        viewModel.trackScreen()
        drawWidgets()
        return binding.root
    }

    private fun drawWidgets() {
        // Each onCreateView inflates a fresh container, so clearing this list keeps widgets of an
        // earlier view from being read.
        widgets.clear()
        // This is null when no earlier filter set airports, and then nothing is pre-ticked.
        // Matching is by airport name.
        val selectedNames = filtersActivity.filtersSelected?.airports?.map { it.name }
        for (city in airports) {
            binding.layoutFilterAirportsContainer.addView(TextView(binding.root.context).apply { text = city.title })
            val widget = FilterListWidget(binding.root.context).apply {
                cityName = city.title
                setNames(city.airports.map { it.name })
                selectedNames?.let { setSelectedNames(it) }
            }
            binding.layoutFilterAirportsContainer.addView(widget)
            // Widgets are added in the order of airports, so widgets[i] belongs to airports[i].
            widgets.add(widget)
        }
    }

    val airportsSelected: List<Location>
        get() = viewModel.getAirportsSelected(widgets, airports)

    val isAirportSelectedValid: Boolean
        get() = viewModel.isAirportSelectedValid(widgets, filtersActivity.searchOptions.travelType != TravelType.SIMPLE)
}
