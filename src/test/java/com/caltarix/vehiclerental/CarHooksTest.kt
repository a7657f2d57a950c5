package com.caltarix.vehiclerental

import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.test.core.app.ApplicationProvider
import com.caltarix.accommodation.composedTexts
import com.caltarix.accommodation.tapComposed
import com.caltarix.app.android.lib.CaltarixApp
import com.caltarix.data.trackedEvents
import com.caltarix.domain.entities.mytrips.AccommodationBooking
import com.caltarix.mytripdetails.R
import com.caltarix.mytripdetails.TripTestData
import com.caltarix.mytripdetails.idleUntil
import com.caltarix.mytripdetails.view.MyTripDetailsNavigator
import garnofen.core.base.GarnofenActivity
import garnofen.core.base.SdkInitKeys
import garnofen.external.model.CTSdkData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The car that the trip details screen recommends for a trip with flights and a hotel, the
 * cars card or the car smart block's cars; both open the rental SDK on the cars where the trip lands.
 */
@RunWith(RobolectricTestRunner::class)
class CarHooksTest {

    private val app get() = ApplicationProvider.getApplicationContext<CaltarixApp>()
    private lateinit var screen: MyTripDetailsNavigator

    @Before
    fun setUp() {
        server.StandInServer.start()
    }

    @After
    fun tearDown() {
        System.clearProperty("caltarix.ab.carSmartblock")
    }

    /** The trip details screen of a trip with a hotel to [iata], put on the server, and its recommendation card once it shows [text]. */
    private fun recommendation(bookingId: String, iata: String, city: String, text: String): View {
        TripTestData.putOnServer(TripTestData.booking(bookingId, to = TripTestData.location(iata, city)).copy(accommodation = AccommodationBooking()))
        screen = Robolectric.buildActivity(MyTripDetailsNavigator::class.java, MyTripDetailsNavigator.startIntent(app, bookingId)).setup().get()
        val cards = screen.requireViewById<ViewGroup>(R.id.cardsContainer)
        idleUntil { cards.children.any { text in composedTexts(it).joinToString() } }
        return cards.children.single { it.getTag(R.id.tag_item) == "widget_personal_recommendation" }
    }

    private fun rentalSdkData(): CTSdkData {
        idleUntil { shadowOf(screen).peekNextStartedActivity() != null }
        val intent = shadowOf(screen).nextStartedActivity
        assertEquals(GarnofenActivity::class.java.name, intent.component!!.className)
        return intent.getParcelableExtra(SdkInitKeys.CT_SDK_DATA)!!
    }

    private fun tracked(status: String) = trackedEvents()
        .any { it.endsWith("car_smartblock_availability_status:${status}_pag:tdfl}") }

    @Test
    fun theCarsCardOpensTheRentalSdkWhereTheTripLands() {
        val card = recommendation("9301", "DUB", "Dublin", "Need a car?")
        assertEquals(CARS_CARD, composedTexts(card))

        tapComposed(card, "Need a car?")
        val data = rentalSdkData()
        assertEquals("DUB", data.pickupLocationIATA)
        assertEquals("9301", data.orderId)
        assertTrue(data.dropOffDateTime!!.isAfter(data.pickupDateTime))
    }

    @Test
    fun theSmartBlockChecksTheCarsOfTheTripAndRecommendsThem() {
        System.setProperty("caltarix.ab.carSmartblock", "true")

        // a trip to an airport where the rental SDK has no cars: tracked, and the cars card stays
        assertEquals(CARS_CARD, composedTexts(recommendation("9302", "LHR", "London", "Need a car?")))
        assertTrue(trackedEvents().toString(), tracked("fail") || tracked("empty"))

        // a trip to Dublin: the cars found there, as the check keeps them, are recommended
        val card = recommendation("9301", "DUB", "Dublin", "Toyota Yaris")
        assertEquals(listOf("Recommended", "Get around with a rental car", "Toyota Yaris · 135.0 USD Toyota Yaris · 157.5 USD " +
            "Volkswagen Golf · 189.0 USD Toyota Yaris · 220.0 USD Volkswagen Golf · 220.5 USD"), composedTexts(card))
        assertTrue(tracked("success"))

        tapComposed(card, "Volkswagen Golf")
        assertEquals("DUB", rentalSdkData().pickupLocationIATA)
    }

    private companion object {
        val CARS_CARD = listOf("Recommended", "Get around with a rental car",
            "Free cancellation Need a car? Pick it up when you land Cars are booking up fast for these dates")
    }
}
