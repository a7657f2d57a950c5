package com.caltarix.flightdetails

import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.caltarix.accommodation.composedTexts
import com.caltarix.accommodation.root
import com.caltarix.accommodation.tapComposed
import com.caltarix.accommodation.waitFor
import com.caltarix.app.android.lib.CaltarixApp
import com.caltarix.flightdetails.api.domain.FlightDetailsPageModel
import com.caltarix.mytripdetails.TripTestData
import com.caltarix.mytripdetails.view.MyTripDetailsNavigator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.StandInServer
import server.TripOperations

/** The bags info page shows the bags of each traveller per flight, with the carrier's hand luggage. */
@RunWith(RobolectricTestRunner::class)
class BagsInfoPageTest {

    private val app get() = ApplicationProvider.getApplicationContext<CaltarixApp>()

    @Before
    fun startServer() {
        StandInServer.start()
    }

    @Test
    fun showsTheBagsBoughtAndForSaleOfEachTravellerFromTheTripDetails() {
        TripTestData.putOnServer(TripTestData.booking("5001", delayedHours = 30))
        TripOperations.buyCheckedBags("5001", "1", 1, 2)
        TripOperations.buyCabinBag("5001", "1", "1")
        TripOperations.buyCheckedBags("5001", "2", 2, 1)
        StandInServer.clearRequests()

        // The trip details screen's bags button opens the page.
        val trip = Robolectric.buildActivity(MyTripDetailsNavigator::class.java,
            MyTripDetailsNavigator.startIntent(app, "5001")).setup().get()
        waitFor { trip.root().touchables.any { (it as? TextView)?.text == "Bags" } }
        trip.root().touchables.first { (it as? TextView)?.text == "Bags" }.performClick()
        val page = Robolectric.buildActivity(FlightDetailsActivity::class.java, shadowOf(trip).nextStartedActivity).setup().get()
        waitFor { "Jane Smith" in composedTexts(page.root()) }

        val outbound = composedTexts(page.root())
        assertEquals(listOf("BCN - LHR", "LHR - BCN", "Barcelona to London"), outbound.take(3))
        assertTrue("Flight time changed" in outbound)
        // Jane: the carrier's personal item and cabin bag, her cabin bag and two checked bags bought.
        assertEquals(listOf("Jane Smith", "Personal item", "40x30x25 cm", "Personal item", "Cabin bag", "56x40x25 cm, up to 10 kg",
            "1 piece", "Checked bags", "46 kg in total", "2 pieces"), outbound.dropWhile { it != "Jane Smith" }.take(10))
        // John: no cabin bag, and checked bags he can still add.
        assertEquals(listOf("John Smith", "Personal item", "40x30x25 cm", "Personal item", "Cabin bag", "56x40x25 cm, up to 10 kg",
            "Not included", "Checked bags", "Can be added", "Add checked bags"), outbound.dropWhile { it != "John Smith" })

        tapComposed(page.root(), "LHR - BCN")
        waitFor { "London to Barcelona" in composedTexts(page.root()) }
        val back = composedTexts(page.root())
        assertTrue("Flight time changed" !in back)
        assertEquals(listOf("Checked bags", "Can be added", "Add checked bags"), back.dropWhile { it != "Jane Smith" }.drop(7).take(3))

        // Asked once for the booking's bags and once for the carrier's hand luggage, in MSL v4.
        val asked = StandInServer.requests().filter { it.path().startsWith("/mobile-api/msl/") }
        assertEquals(listOf("/mobile-api/msl/booking/5001/baggageOptions", "/mobile-api/msl/handLuggage/IB"), asked.map { it.path() })
        assertTrue(asked.all { "vnd.msl.v4+json" in it.header("Accept")!! })
    }

    /** A booking that the device does not hold shows the error; once held, retry shows its bags. */
    @Test
    fun retriesABookingItDoesNotHold() {
        val page = Robolectric.buildActivity(FlightDetailsActivity::class.java,
            FlightDetailsActivity.startIntent(app, FlightDetailsPageModel("5002"))).setup().get()
        waitFor { "Something went wrong" in composedTexts(page.root()) }

        TripTestData.fetched(TripTestData.booking("5002"))
        tapComposed(page.root(), "Retry")
        waitFor { "Barcelona to London" in composedTexts(page.root()) }
    }
}
