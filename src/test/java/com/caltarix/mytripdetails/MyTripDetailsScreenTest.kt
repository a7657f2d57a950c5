package com.caltarix.mytripdetails

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.caltarix.app.android.lib.CaltarixApp
import com.caltarix.fasttrack.view.FastTrackSectionWidgetView
import com.caltarix.mytripdetails.view.MyTripDetailsNavigator
import com.caltarix.personalrecommendationwidget.presentation.widget.PersonalRecommendationViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import server.StandInServer
import server.TripOperations

/** TRIP-1: the trip details screen, started as the program starts it, for a booking the device holds. */
@RunWith(RobolectricTestRunner::class)
class MyTripDetailsScreenTest {

    private val context get() = ApplicationProvider.getApplicationContext<CaltarixApp>()

    @Before
    fun setUp() {
        StandInServer.start()
    }

    @Test
    fun showsTheHeaderItineraryAndCardsOfAStoredBooking() {
        TripTestData.standIns.tripBookings().store(TripTestData.booking("7001"))
        TripOperations.purchaseFastTrack("7001", "BCN", "2030-01-10T08:00:00Z")

        val activity = Robolectric.buildActivity(MyTripDetailsNavigator::class.java,
            MyTripDetailsNavigator.startIntent(context, "7001")).setup().get()
        val cards = activity.requireViewById<ViewGroup>(R.id.cardsContainer)
        idleUntil { cards.children.any { it is FastTrackSectionWidgetView && it.isVisible } }

        assertEquals("Barcelona - London", activity.text(R.id.bookingTripOriginDestinationLabelTV))
        assertEquals("2", activity.text(R.id.paxCounter))
        assertTrue(activity.text(R.id.outboundInboundDate).contains(" - "))
        assertEquals(View.GONE, activity.requireViewById<View>(R.id.bookingHeaderStatus).visibility)
        assertEquals("Manage", activity.text(R.id.btManage))

        // The itinerary, then the widgets in the sorter's order; the fast-track card has no tag.
        assertEquals(listOf("widget_summary", "widget_boarding_pass", null, "widget_personal_recommendation", "widget_feedback"),
            cards.children.map { it.getTag(R.id.tag_item) }.toList())
        // The fast-track card lists the airport where it was bought.
        val fastTrack = cards.children.filterIsInstance<FastTrackSectionWidgetView>().single()
        assertEquals(listOf("Barcelona airport, Barcelona"),
            (fastTrack.getChildAt(2) as ViewGroup).children.map { (it as TextView).text.toString() }.toList())

        // MISC-19: the personal recommendation card of a flights-only trip recommends a hotel.
        assertTrue(cards.children.single { it.getTag(R.id.tag_item) == "widget_personal_recommendation" } is ComposeView)
        val recommendation = ViewModelProvider(activity)["recommendation7001", PersonalRecommendationViewModel::class.java]
        idleUntil { recommendation.uiState.value != null }
        assertEquals("Complete your trip with a hotel", recommendation.uiState.value!!.title)

        // The drawer deck of the booking.
        idleUntil { activity.supportFragmentManager.findFragmentByTag("DRAWER_DECK") != null }
        assertNotNull(activity.supportFragmentManager.findFragmentByTag("DRAWER_DECK"))
    }

    /** A booking that neither the device nor the server holds: the screen says so and closes. */
    @Test
    fun closesForABookingItCannotFind() {
        val activity = Robolectric.buildActivity(MyTripDetailsNavigator::class.java,
            MyTripDetailsNavigator.startIntent(context, "0000")).setup().get()
        idleUntil { activity.isFinishing }

        assertTrue(activity.isFinishing)
        assertEquals("This trip could not be found", ShadowToast.getTextOfLatestToast())
    }

    private fun MyTripDetailsNavigator.text(id: Int) = requireViewById<TextView>(id).text.toString()
}
