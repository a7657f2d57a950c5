package com.caltarix.mytripdetails

import com.caltarix.domain.entities.mytrips.BookingDisplayStatus
import com.caltarix.mytripdetails.presentation.widgetSorting.WidgetType
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Which widget cards the trip details screen shows for a booking, and in what order. */
@RunWith(RobolectricTestRunner::class)
class TripDetailsWidgetsTest {

    @Test
    fun sortsTheWidgetsOfUpcomingPastAndRejectedTrips() = runBlocking {
        val sorter = TripTestData.trip.myTripDetailsWidgetsSorter()
        val upcoming = listOf(WidgetType.CHECKIN, WidgetType.FAST_TRACK, WidgetType.PERSONAL_RECOMMENDATION, WidgetType.FEEDBACK)
        assertEquals(upcoming, sorter.getSortedWidgets(TripTestData.booking("1")))
        // A second call (a refresh) gives the same list.
        assertEquals(upcoming, sorter.getSortedWidgets(TripTestData.booking("1", status = BookingDisplayStatus.REQUEST)))
        assertEquals(listOf(WidgetType.FEEDBACK), sorter.getSortedWidgets(TripTestData.booking("2", daysAhead = -30)))
        assertEquals(listOf(WidgetType.FEEDBACK), sorter.getSortedWidgets(TripTestData.booking("3", status = BookingDisplayStatus.REJECT)))
    }
}
