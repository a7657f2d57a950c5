/*
 * Opens FiltersActivity on two round-trip fares, one direct and one with a stop on each leg, for
 * Madrid to London and back a week later, and inspects its views and result intent. With nothing
 * chosen before, Direct is preset. The stopover, time and flight-time labels follow the fares, and
 * unticking every airport of a city blocks applying. With earlier choices, the airlines and
 * airports are restored.
 */
package com.caltarix.flightsearch

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.caltarix.bookingflow.entity.dc.FlightSegment
import com.caltarix.bookingflow.entity.dc.response.FareItinerary
import com.caltarix.domain.entities.Carrier
import com.caltarix.domain.entities.Location
import com.caltarix.domain.entities.Section
import com.caltarix.domain.entities.bookingflow.SegmentWrapper
import com.caltarix.domain.entities.search.TravelType
import com.caltarix.flightsearch.results.filter.model.Airports
import com.caltarix.flightsearch.results.filter.model.FiltersSelected
import com.caltarix.flightsearch.results.filter.model.SearchOptions
import com.caltarix.flightsearch.results.filter.presentation.view.FilterAirlinesFragment
import com.caltarix.flightsearch.results.filter.presentation.view.FiltersActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import java.text.DateFormat
import java.util.Date

/** The flight-results filters, opened on a trip's results, return the chosen filters. */
@RunWith(RobolectricTestRunner::class)
class FlightFiltersTest {

    /**
     * One hour in milliseconds. Section times and the return leg's date are built from it.
     */
    private val hour = 3_600_000L
    /**
     * The direct segment runs from 10 h to 12 h and lasts 120 minutes.
     */
    private val direct = SegmentWrapper(listOf(Section(10 * hour, 12 * hour)), SegmentWrapper.Segment(120))
    /**
     * The one-stop segment flies 9 h to 11 h, waits 3 h, then flies 14 h to 16 h, for 420 minutes
     * in all, which is 7 h.
     */
    private val oneStop = SegmentWrapper(listOf(Section(9 * hour, 11 * hour), Section(14 * hour, 16 * hour)), SegmentWrapper.Segment(420))
    private val fares = arrayListOf(
        FareItinerary(listOf(FareItinerary.SegmentGroup(listOf(direct)), FareItinerary.SegmentGroup(listOf(direct)))),
        FareItinerary(listOf(FareItinerary.SegmentGroup(listOf(oneStop)), FareItinerary.SegmentGroup(listOf(oneStop)))),
    )
    private val segments = arrayListOf(FlightSegment(0, "Madrid", "London"), FlightSegment(7 * 24 * hour, "London", "Madrid"))
    private val carriers = arrayListOf(Carrier("Iberia"), Carrier("Vueling"))
    private val airports = arrayListOf(
        Airports("Madrid", listOf(Location("Madrid-Barajas"))),
        Airports("London", listOf(Location("Heathrow"), Location("Gatwick"))),
    )

    /**
     * Null selected means no earlier choice; travelType defaults to a round trip.
     */
    private fun open(selected: FiltersSelected?, travelType: TravelType = TravelType.ROUND) = Robolectric.buildActivity(
        FiltersActivity::class.java,
        FiltersActivity.createIntent(ApplicationProvider.getApplicationContext(), segments, fares, carriers, airports, SearchOptions(travelType, true), selected)
    ).setup().get()

    /**
     * Collects text depth first, with no visibility check. CheckBox labels are included because
     * CheckBox is a TextView.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun boxes(view: View): List<CheckBox> = when (view) {
        is CheckBox -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { boxes(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Uses single, so it fails unless exactly one box carries that label.
     */
    private fun FiltersActivity.box(name: String) = boxes(window.decorView).single { it.text.toString() == name }

    @Test
    fun presetsDirectFlightsAndReturnsTheChosenFilters() {
        val activity = open(null)
        val stops = activity.requireViewById<LinearLayout>(com.caltarix.flightsearch.R.id.layout_filter_scales_container)
        // The stops container holds one row per leg, outbound and return.
        assertEquals(2, stops.childCount)
        val checked = (0 until (stops.getChildAt(0) as LinearLayout).childCount)
            .mapNotNull { (stops.getChildAt(0) as LinearLayout).getChildAt(it) as? CheckBox }
            .filter { it.isChecked }.map { it.text.toString() }
        assertEquals(listOf("Direct"), checked)
        // each leg's longest-stopover bar under the hours chosen, following the bar as it is moved
        val back = stops.getChildAt(1) as LinearLayout
        (0 until back.childCount).map { back.getChildAt(it) }.filterIsInstance<SeekBar>().single().progress = 3
        assertEquals(listOf("Direct", "1 stop", "2+ stops", "Stopover up to 3 h"), texts(back).takeLast(4))
        val shown = texts(activity.window.decorView)
        assertTrue(shown.toString(), shown.containsAll(listOf("Outbound", "Return", "Madrid", "Madrid-Barajas", "London", "Heathrow", "Gatwick")))
        // each time bar under its leg's city and the time chosen, at first the earliest and latest that the results offer
        fun at(hours: Int) = DateFormat.getTimeInstance(DateFormat.SHORT).format(Date(hours * hour))
        // Madrid departures span 9 h (one stop) to 10 h (direct), and London arrivals span 12 h to
        // 16 h. The 420-minute segment gives 7 h of flight time. The outbound bar starts at 4 h,
        // one hour above the longest 3 h stopover.
        assertTrue(shown.toString(), shown.containsAll(listOf("Leaves Madrid from ${at(9)}", "Leaves Madrid until ${at(10)}",
            "Arrives in London from ${at(12)}", "Arrives in London until ${at(16)}", "Flight time up to 7 h", "Leaves London from ${at(9)}",
            "Stopover up to 4 h")))

        // every airport of a city unticked: the filters are not applied
        activity.box("Gatwick").performClick()
        // Unticking Gatwick still leaves Heathrow for London, but unticking Madrid-Barajas leaves
        // Madrid with no airport.
        activity.box("Madrid-Barajas").performClick()
        // Applying with a city left without airports keeps the screen open and sets no result.
        activity.onOptionsItemSelected(RoboMenuItem(1))
        assertFalse(activity.isFinishing)
        assertNull(shadowOf(activity).resultIntent)

        // Ticking Madrid-Barajas again makes the filters valid, so the same apply finishes with
        // RESULT_OK.
        activity.box("Madrid-Barajas").performClick()
        activity.onOptionsItemSelected(RoboMenuItem(1))
        val result = shadowOf(activity).resultIntent.getSerializableExtra(FiltersActivity.EXTRA_FILTERS_SELECTED) as FiltersSelected
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals(2, result.stops!!.size)
        assertEquals(2, result.times!!.size)
        assertEquals(carriers, result.carriers)
        // Only the airports still ticked are returned, with Gatwick left out.
        assertEquals(listOf(Location("Madrid-Barajas"), Location("Heathrow")), result.airports)
        // the longest stopover of the outbound results is 3 h, so the bar goes to 4 h
        assertEquals(4, result.stops!![0].maxScaleDurationInHours)
        // The return leg keeps the 3 h set on its bar earlier.
        assertEquals(3, result.stops!![1].maxScaleDurationInHours)
    }

    @Test
    fun restoresTheAirlinesAndAirportsChosenBeforeOnAMultiCityTrip() {
        // A multi-city search opened with Vueling and two airports chosen before.
        val activity = open(FiltersSelected(carriers = listOf(Carrier("Vueling")), airports = listOf(Location("Madrid-Barajas"), Location("Gatwick"))), TravelType.MULTIDESTINATION)
        val airlines = activity.supportFragmentManager.fragments.filterIsInstance<FilterAirlinesFragment>().single()
        assertEquals(listOf(Carrier("Vueling")), airlines.getSelectedCarriers())
        // Heathrow was not among the chosen airports, so it comes back unticked.
        assertEquals(listOf(true, false, true), listOf("Madrid-Barajas", "Heathrow", "Gatwick").map { activity.box(it).isChecked })
        // On a multi-city trip the legs are headed Flight 1 and Flight 2.
        assertTrue(texts(activity.window.decorView).containsAll(listOf("Flight 1", "Flight 2")))
    }
}
