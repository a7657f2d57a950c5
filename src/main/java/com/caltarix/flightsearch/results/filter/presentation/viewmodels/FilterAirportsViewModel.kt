/*
 * Turns the selections in a list of per-city airport widgets into filter data and checks them.
 * getAirportsSelected walks the widgets in order, finds each widget's city among the Airports
 * groups by title, and collects the airports whose names that widget has selected.
 * isAirportSelectedValid requires a selection in every widget, with one exemption for index 1.
 */
package com.caltarix.flightsearch.results.filter.presentation.viewmodels

import androidx.lifecycle.ViewModel
import com.caltarix.domain.common.tracking.TrackerController
import com.caltarix.domain.entities.Location
import com.caltarix.flightsearch.results.filter.model.Airports
import com.caltarix.flightsearch.results.filter.presentation.view.widget.FilterListWidget

internal class FilterAirportsViewModel(
    val trackerController: TrackerController,
) : ViewModel() {

    fun trackScreen() = trackerController.trackScreen("/BF/A_app/flights/filters/airports/")

    fun getAirportsSelected(widgetsList: List<FilterListWidget>, listAirports: List<Airports>): List<Location> {
        return mutableListOf<Location>().apply {
            widgetsList.forEach { widget ->
                val selectedNames = widget.getSelectedNames()
                // Only the first group whose title matches is used, and a widget whose city
                // matches no group adds nothing.
                listAirports.firstOrNull { it.title == widget.cityName }?.airports
                    ?.filter { selectedNames.contains(it.name) }?.let { addAll(it) }
            }
        }
    }

    fun isAirportSelectedValid(widgetsList: List<FilterListWidget>, isRoundTripOrMultiCity: Boolean): Boolean {
        widgetsList.forEachIndexed { index, widget ->
            val selectedNames = widget.getSelectedNames()
            // The widget at index 1 may stay empty unless the trip is round trip or multi-city.
            if (index == FILTER_INDEX_STOP_OVER) {
                if (selectedNames.isEmpty() && isRoundTripOrMultiCity) {
                    return false
                }
            } else {
                if (selectedNames.isEmpty()) {
                    return false
                }
            }
        }
        return true
    }

    private companion object {
        private const val FILTER_INDEX_STOP_OVER = 1
    }
}
