package com.caltarix.fasttrack

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.platform.ComposeView
import androidx.test.core.app.ApplicationProvider
import com.caltarix.app.android.lib.CaltarixApp
import com.caltarix.app.android.lib.TimelineRootModule
import com.caltarix.fasttrack.view.FastTrackSectionWidgetView
import com.caltarix.implementation.tap
import com.caltarix.implementation.texts
import com.caltarix.mytripdetails.R
import com.caltarix.mytripdetails.TripTestData
import com.caltarix.mytripdetails.idleUntil
import com.caltarix.mytripdetails.view.MyTripDetailsNavigator
import com.caltarix.timeline.api.domain.timeline.TimelineWidgetType
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import server.StandInServer
import server.TripOperations

@RunWith(RobolectricTestRunner::class)
class FastTrackWidgetTest {

    /**
     * A getter, so every use reads the application context of the test that is running.
     */
    private val context get() = ApplicationProvider.getApplicationContext<CaltarixApp>()

    @Before
    fun setUp() {
        StandInServer.start()
    }

    @After
    fun outOfTheExperiments() {
        System.clearProperty("caltarix.ab.SAM_SAM1455")
        System.clearProperty("caltarix.ab.upsellingInTripDetails")
    }

    /**
     * Gets the widgets through the Hilt entry point and blocks the test thread until the
     * repository returns them.
     */
    private fun timeline(bookingId: String) = runBlocking {
        EntryPointAccessors.fromApplication(context, TimelineRootModule.TimelineEntryPoint::class.java)
            .timelineWidgetsRepository().getWidgets(bookingId)
    }

    /**
     * With fast track in the timeline (the A/B switch), the timeline lists the fast-track card of a booking
     * with fast track bought at one of its two airports, and the trip screen shows the card instead of its own.
     */
    @Test
    fun theTimelinesCardShowsTheBoughtAirportsAndOffersTheOthers() {
        TripTestData.fetched(TripTestData.booking("9001"))
        TripOperations.purchaseFastTrack("9001", "BCN", "2030-01-10T08:00:00Z")
        // Before the property is set, the timeline lists no fast-track widget for the booking,
        // even though fast track was bought.
        assertTrue(timeline("9001").none { it.widgetType == TimelineWidgetType.FAST_TRACK })
        System.setProperty("caltarix.ab.SAM_SAM1455", "true")
        val widget = timeline("9001").single { it.widgetType == TimelineWidgetType.FAST_TRACK }.createWidget()

        val trip = Robolectric.buildActivity(MyTripDetailsNavigator::class.java, MyTripDetailsNavigator.startIntent(context, "9001"))
            .setup().get()
        val cards = trip.requireViewById<ViewGroup>(R.id.cardsContainer)
        // The feedback card showing up means the trip screen has laid out its cards. Only then
        // does the absence of the screen's own fast-track card prove anything.
        idleUntil { cards.children.any { it.getTag(R.id.tag_item) == "widget_feedback" } }
        assertTrue(cards.children.none { it is FastTrackSectionWidgetView })
        // The timeline widget's Compose content is added by hand to the trip's card container so
        // it renders inside a real activity.
        cards.addView(ComposeView(trip).apply { setContent { widget.composeScreen!!() } })
        idleUntil { "Fast Track for the rest of your trip" in texts(trip.window.decorView) }
        val shown = texts(trip.window.decorView)
        assertTrue(shown.containsAll(listOf("Fast Track for the rest of your trip", "Barcelona airport, Barcelona", "See your Fast Track")))

        // A tap on the card offers fast track where it was not bought.
        tap(trip.window.decorView, "Fast Track for the rest of your trip")
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val popup = ShadowDialog.getLatestDialog() as AlertDialog
        idleUntil { popup.listView.childCount > 0 }
        assertTrue("Skip the security queue" in textsOf(popup.window!!.decorView))
        // BCN was bought, so the popup lists only London, at 14.0 EUR.
        assertEquals(listOf("London airport, London: 14.0 EUR"), textsOf(popup.listView))
    }

    /**
     * The trip details card lists the airports with fast track bought under its heading and, where the
     * up-sell is on, the airports still on offer under theirs, whose action opens the offers with their prices.
     */
    @Test
    fun tripDetailsCardListsTheBoughtAirportsAndOffersTheOthers() {
        TripTestData.fetched(TripTestData.booking("9002"))
        TripOperations.purchaseFastTrack("9002", "LHR", "2030-01-15T08:00:00Z")

        System.setProperty("caltarix.ab.upsellingInTripDetails", "false")
        // With the up-sell off, the card shows only the bought heading and its airport.
        assertEquals(listOf("Fast Track is ready", "London airport, London"), textsOf(showCard("9002")))

        System.setProperty("caltarix.ab.upsellingInTripDetails", "true")
        val trip = Robolectric.buildActivity(MyTripDetailsNavigator::class.java, MyTripDetailsNavigator.startIntent(context, "9002"))
            .setup().get()
        val cards = trip.requireViewById<ViewGroup>(R.id.cardsContainer)
        idleUntil { cards.children.any { it is FastTrackSectionWidgetView && it.isVisible } }
        val card = cards.children.filterIsInstance<FastTrackSectionWidgetView>().single()
        // The bought section comes first, then the up-sell heading, the offered Barcelona airport
        // and the single action button.
        assertEquals(listOf("Fast Track is ready", "London airport, London", "Skip the security queue",
            "Add Fast Track at your departure airports", "Barcelona airport, Barcelona", "Add Fast Track"), textsOf(card))

        // The card's only Button is the action that opens the offers.
        card.children.filterIsInstance<Button>().single().performClick()
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val popup = ShadowDialog.getLatestDialog() as AlertDialog
        idleUntil { popup.listView.childCount > 0 }
        assertTrue("Skip the security queue" in textsOf(popup.window!!.decorView))
        // LHR was bought, so only Barcelona is offered, at 9.99 EUR.
        assertEquals(listOf("Barcelona airport, Barcelona: 9.99 EUR"), textsOf(popup.listView))
    }

    /** The words that the view shows. */
    private fun textsOf(view: View): List<String> = when {
        // An invisible view adds nothing, and neither do its children. This keeps hidden sections
        // out of the expected lists.
        !view.isVisible -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> view.children.flatMap { textsOf(it) }.toList()
        else -> emptyList()
    }

    /**
     * Builds the card through the adapter into a detached FrameLayout, takes the container's first
     * child, and waits until it turns visible once its data has loaded.
     */
    private fun showCard(bookingId: String): LinearLayout {
        val container = FrameLayout(context)
        TripTestData.trip.fastTrackAdapter()(container, bookingId)
        val card = container.getChildAt(0) as LinearLayout
        idleUntil { card.isVisible }
        return card
    }
}
