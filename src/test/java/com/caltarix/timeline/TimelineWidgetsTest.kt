package com.caltarix.timeline

import androidx.test.core.app.ApplicationProvider
import com.caltarix.app.android.lib.CaltarixApp
import com.caltarix.app.android.lib.TimelineRootModule
import com.caltarix.domain.entities.mytrips.AccommodationBooking
import com.caltarix.domain.entities.mytrips.FlightSection.HandLuggageOptionType.CABIN_BAG
import com.caltarix.mytripdetails.TripTestData
import com.caltarix.timeline.api.domain.model.LoadingStatus
import com.caltarix.timeline.api.domain.timeline.TimelineWidgetType.AIRPORT_ARRIVAL
import com.caltarix.timeline.api.domain.timeline.TimelineWidgetType.AIRPORT_DEPARTURE
import com.caltarix.timeline.api.domain.timeline.TimelineWidgetType.BAGS
import com.caltarix.timeline.api.domain.timeline.TimelineWidgetType.FAST_TRACK
import com.caltarix.timeline.api.domain.timeline.TimelineWidgetType.GROUND_TRANSPORTATION
import com.caltarix.timeline.api.domain.timeline.TimelineWidgetType.CARS
import com.caltarix.timeline.api.domain.timeline.TimelineWidgetType.SEATS
import com.caltarix.timeline.api.domain.timeline.TimelineWidgetType.SMALL_CABIN_BAG
import com.caltarix.timeline.api.domain.timeline.TimelineWidgetType.STOPOVER
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The trip timeline's widget list, from the app's graph. */
@RunWith(RobolectricTestRunner::class)
class TimelineWidgetsTest {
    private val repository = EntryPointAccessors.fromApplication(
        ApplicationProvider.getApplicationContext<CaltarixApp>(), TimelineRootModule.TimelineEntryPoint::class.java
    ).timelineWidgetsRepository()

    private fun widgetsOf(bookingId: String) = runBlocking { repository.getWidgets(bookingId) }.map { it.widgetType }

    @Test
    fun listsTheEnabledWidgetsInOrderLessThePersonalRecommendation() {
        // Flights only, with a stop on the way out: the hotel is the personal recommendation's, fast track is shown
        // by the trip details screen, and no flight allows only a small cabin bag.
        val flights = TripTestData.booking("7001")
        val out = flights.itinerary.segments[0]
        val madrid = TripTestData.location("MAD", "Madrid")
        val legs = listOf(out.sections[0].copy(to = madrid), out.sections[0].copy(id = 3, from = madrid))
        val stops = flights.copy(itinerary = flights.itinerary.copy(segments = listOf(out.copy(sections = legs)) + flights.itinerary.segments[1]))
        TripTestData.fetched(stops)
        assertEquals(listOf(BAGS, SEATS, CARS, GROUND_TRANSPORTATION, AIRPORT_DEPARTURE, AIRPORT_ARRIVAL, STOPOVER), widgetsOf("7001"))

        // Flights and hotel: the car is recommended instead, and the hotel card is not offered; the way back's fare
        // takes only a small cabin bag.
        val withHotel = TripTestData.booking("7002").copy(accommodation = AccommodationBooking())
        val back = withHotel.itinerary.segments[1].let { it.copy(sections = listOf(it.sections[0].copy(handLuggageOption = CABIN_BAG))) }
        TripTestData.fetched(withHotel.copy(itinerary = withHotel.itinerary.copy(segments = listOf(withHotel.itinerary.segments[0], back))))
        assertEquals(listOf(BAGS, SEATS, GROUND_TRANSPORTATION, AIRPORT_DEPARTURE, AIRPORT_ARRIVAL, SMALL_CABIN_BAG), widgetsOf("7002"))

        // A trip that ended days ago, and one the device does not hold, have no timeline.
        TripTestData.fetched(TripTestData.booking("7003", daysAhead = -10))
        assertEquals(emptyList<Any>(), widgetsOf("7003"))
        assertEquals(emptyList<Any>(), widgetsOf("7999"))
    }

    @Test
    fun isLoadedOnceEveryWidgetOfTheListHasLoaded() = runBlocking {
        assertEquals(LoadingStatus.LOADED, repository.getLoadingStatus(listOf(STOPOVER, SMALL_CABIN_BAG, FAST_TRACK)).first())
        assertEquals(LoadingStatus.LOADING, repository.getLoadingStatus(listOf(STOPOVER, BAGS)).first())
    }
}
