package com.caltarix.accommodation

import com.caltarix.accommodation.widget.presentation.webview.AccommodationWebViewActivity
import com.caltarix.mytripdetails.TripTestData
import com.caltarix.data.setPrimeMember
import com.caltarix.data.trackedEvents
import com.caltarix.domain.entities.mytrips.FlightSection
import com.caltarix.domain.entities.mytrips.Itinerary
import com.caltarix.domain.entities.mytrips.TripType
import com.caltarix.ui.webview.ui.WebViewActivity
import java.time.LocalDate
import java.time.ZoneId
import java.time.temporal.ChronoUnit
import java.util.Date
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import server.StandInServer

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1600dp-h1600dp")
class AccommodationDrawerTest {

    @Before
    fun drawerV2() {
        // The experiment flag is read from this system property, so it is set before the server
        // starts and before any drawer is built.
        System.setProperty("caltarix.ab.THS_THS1451", "true")
        startServer()
    }

    @After
    fun noExperiment() {
        // Cleared after every test, so a failure partway through cannot leave the flag on for the
        // next test.
        System.clearProperty("caltarix.ab.THS_THS1451")
    }

    @Test
    fun `the trip's hotels drawer shows five deals of its destination and opens the tapped one, or the error page, and a member's banner outside the deals' experiment`() {
        // Both trips are fed before HomeActivity starts and differ only in destination, which
        // decides whether there are enough deals.
        TripTestData.fetched(booking("1001", BARCELONA))
        TripTestData.fetched(booking("1002", LONDON))
        val home = launchHome()
        val drawer = accommodation.accommodationDrawer()

        val deals = drawer.getExpandedViewUiModel("1001").drawerElementFactory.createDrawerElement().fragment
        home.supportFragmentManager.beginTransaction().add(android.R.id.content, deals).commitNow()
        waitFor { composedTexts(deals.requireView()).any { "Hotel Rambla" in it } }
        val texts = composedTexts(deals.requireView())
        // Exactly five of these six hotel names must show.
        assertEquals(5, listOf("Gothic Suites", "Hotel Rambla", "Montjuic View", "Port Vell Inn", "Casa del Mar", "Eixample Rooms")
            .count { hotel -> texts.any { hotel in it } })
        assertTrue(texts.any { "Save up to" in it })
        // Priced per night, as the cards say, for the three nights of the stay asked for: Hotel Rambla's €120 less 15%.
        assertTrue(texts.any { "Hotel Rambla" in it && "€102.00 €120.00 per night" in it })
        // The last deals request is read back to check the dates it sent. The booking's defaults
        // fly out on day 20 and back on day 23, three days between check-in and check-out.
        val stay = StandInServer.requests().last { it.operationName() == "PostBookingConcreteHotelDeals" }
            .json()["variables"].asJsonObject["input"].asJsonObject
        assertEquals(3, ChronoUnit.DAYS.between(LocalDate.parse(stay["checkInDate"].asString), LocalDate.parse(stay["checkOutDate"].asString)))
        assertTrue("my_trips_details_upcoming {action=hotels_drawer_component, label=hotels_drawer_onload:success}" in trackedEvents())

        tapComposed(deals.requireView(), "Hotel Rambla")
        waitFor { trackedEvents().any { it.endsWith("hotels_drawer_click:card_pos:0}") } }
        // nextStartedActivity removes each intent it returns, so this loop keeps polling until the
        // web-view activity's intent comes up.
        waitFor { nextStartedActivity()?.component?.className == AccommodationWebViewActivity::class.java.name }

        // London has three hotels, fewer than the five the drawer asks for: the error page shows.
        val noDeals = drawer.getExpandedViewUiModel("1002").drawerElementFactory.createDrawerElement().fragment
        // replace swaps the Barcelona fragment for the London one in the same container.
        home.supportFragmentManager.beginTransaction().replace(android.R.id.content, noDeals).commitNow()
        waitFor { "Search hotel deals" in composedTexts(noDeals.requireView()) }
        assertTrue("my_trips_details_upcoming {action=hotels_drawer_component, label=hotels_drawer_onload:error}" in trackedEvents())
        tapComposed(noDeals.requireView(), "Search hotel deals")
        waitFor { trackedEvents().any { it.endsWith("hotels_drawer_error_click:search}") } }
        // Intents started ahead of the funnel page are skipped until one carrying EXTRA_URL
        // appears; the !! fails the test if none does.
        val funnel = generateSequence { nextStartedActivity() }.firstOrNull { it.hasExtra(WebViewActivity.EXTRA_URL) }
        assertTrue(funnel!!.getStringExtra(WebViewActivity.EXTRA_URL)!!.startsWith("https://hotels.example.com/"))

        // Outside the deals experiment a member, whose name nothing stores, gets the static banner.
        System.clearProperty("caltarix.ab.THS_THS1451")
        // With the flag cleared and membership set, the same booking's drawer now builds the
        // static member banner in place of deals.
        app.setPrimeMember(true)
        val banner = drawer.getExpandedViewUiModel("1001").drawerElementFactory.createDrawerElement().fragment
        home.supportFragmentManager.beginTransaction().replace(android.R.id.content, banner).commitNow()
        waitFor { "As a Prime member you get exclusive hotel discounts" in composedTexts(banner.requireView()) }
    }

    @Test
    fun `a one-way trip's overnight flight asks for a night's stay from the day it lands`() {
        val trip = booking("1003", BARCELONA)
        val outbound = trip.itinerary.segments.first()
        val takeOff = Date.from(LocalDate.now().plusDays(20).atTime(23, 0).atZone(ZoneId.systemDefault()).toInstant())
        // Take-off at 23:00 on day 20 plus 7,200,000 ms (two hours) lands at 01:00 on day 21, so
        // the stay asked for should run from day 21 to day 22.
        val overnight = outbound.sections.single().copy(scheduled = FlightSection.ScheduledInfo(takeOff, Date(takeOff.time + 7_200_000), null, null))
        // A one-way itinerary holding only the outbound segment, so no return flight bounds the
        // stay.
        TripTestData.fetched(trip.copy(itinerary = Itinerary(TripType.ONEWAY, listOf(outbound.copy(sections = listOf(overnight))), null, false)))
        val home = launchHome()
        // Requests made while launching home are dropped, so the deals request found below comes
        // from this drawer.
        StandInServer.clearRequests()

        val deals = accommodation.accommodationDrawer().getExpandedViewUiModel("1003").drawerElementFactory.createDrawerElement().fragment
        home.supportFragmentManager.beginTransaction().add(android.R.id.content, deals).commitNow()
        waitFor { StandInServer.requests().any { it.operationName() == "PostBookingConcreteHotelDeals" } }
        val stay = StandInServer.requests().last { it.operationName() == "PostBookingConcreteHotelDeals" }
            .json()["variables"].asJsonObject["input"].asJsonObject
        assertEquals(LocalDate.now().plusDays(21).toString(), stay["checkInDate"].asString)
        assertEquals(LocalDate.now().plusDays(22).toString(), stay["checkOutDate"].asString)
    }
}
