package com.caltarix.drawer

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.caltarix.app.android.lib.CaltarixApp
import com.caltarix.data.trackedEvents
import com.caltarix.drawer.presentation.drawerdeckpage.DrawerDeckPageFragment
import com.caltarix.drawer.presentation.drawerdeckpage.ScrollEventListener
import com.caltarix.mytripdetails.TripTestData
import com.caltarix.mytripdetails.databinding.FragmentDrawerDeckPageBinding
import com.caltarix.mytripdetails.idleUntil
import com.caltarix.mytripdetails.view.MyTripDetailsNavigator
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import server.StandInServer

/**
 * The drawer deck of a trip, where the app shows it, at the bottom of the trip details
 * screen: one deck however often the screen shows the booking again, one tab per drawer the app
 * binds, uncollapsed on the first visit, opened by a tap and shut by back (the trip screen stays) or
 * by the header; the host's scrolling nudges only a shut deck.
 */
@RunWith(RobolectricTestRunner::class)
class DrawerDeckTest {

    private val app: CaltarixApp = ApplicationProvider.getApplicationContext()

    private fun tracked() = trackedEvents().filter { it.startsWith("my_trips_details_upcoming {action=drawer_deck, ") }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun theTripsDeckIsShownOnceAndShutsOnBack() {
        StandInServer.start()
        ShadowLog.clear()
        TripTestData.putOnServer(TripTestData.booking("7301"))
        val drawers = runBlocking { app.dependencyInjector.provideExposedGetNumberOfDrawersInteractor()("7301") }
        fun open() = Robolectric.buildActivity(MyTripDetailsNavigator::class.java, MyTripDetailsNavigator.startIntent(app, "7301")).setup()
        val screen = open()
        val trip = screen.get()
        fun decks() = trip.supportFragmentManager.fragments.filterIsInstance<DrawerDeckPageFragment>()
        fun binding() = FragmentDrawerDeckPageBinding.bind(decks().first().requireView())
        fun tabs() = binding().drawersContainer.getChildAt(0) as ViewGroup
        idleUntil { decks().firstOrNull()?.view?.let { FragmentDrawerDeckPageBinding.bind(it).drawersContainer.childCount > 0 } == true }

        // The screen shows the booking twice more (back on it): still one deck.
        screen.newIntent(MyTripDetailsNavigator.startIntent(app, "7301"))
        screen.newIntent(MyTripDetailsNavigator.startIntent(app, "7301"))
        idleUntil(timeoutMs = 500) { false }
        assertEquals(1, decks().size)
        val deck = decks().single()

        // the app binds one drawer: the accommodation area's hotels drawer
        assertEquals(1, drawers)
        assertEquals(drawers, tabs().childCount)
        (deck as ScrollEventListener).onParentScrollToBottom()
        idle()
        // first visit (and the deck's tutorial): the tab comes uncollapsed, with the saving
        assertTrue(tracked().any { it.endsWith("label=drawer_onload_hotels_uncollapsed}") })
        assertTrue(tracked().any { it.endsWith("label=drawer_auto_expansion_hotels}") })
        assertTrue(tracked().any { it.endsWith("label=drawer_bump_bottom}") })
        assertTrue((tabs().getChildAt(0) as TextView).text.startsWith("Hotels\nSave up to"))

        tabs().getChildAt(0).performClick()
        idle()
        assertEquals(View.VISIBLE, binding().headerView.visibility)
        assertEquals("Hotels for your trip", (binding().headerView.getChildAt(0) as TextView).text)
        assertTrue(tracked().any { it.endsWith("label=drawer_tap_hotels}") })
        // the drawer's own content (the hotels drawer's page) is shown under the header
        assertEquals(1, deck.childFragmentManager.fragments.size)
        // an open drawer is not nudged by the host's scrolling
        val bumps = tracked().count { "drawer_bump" in it }
        (deck as ScrollEventListener).onParentScrollIdleForThreeSeconds()
        idle()
        assertEquals(bumps, tracked().count { "drawer_bump" in it })

        // Back shuts the open drawer and leaves the trip screen open.
        trip.onBackPressedDispatcher.onBackPressed()
        idle()
        assertEquals(View.GONE, binding().headerView.visibility)
        assertEquals(0, deck.childFragmentManager.fragments.size)
        assertTrue(tracked().any { it.endsWith("label=drawer_close_hotels}") })
        assertFalse(trip.isFinishing)

        // The header's close button shuts it too; back, with the deck shut, leaves the trip.
        tabs().getChildAt(0).performClick()
        idle()
        binding().headerView.getChildAt(1).performClick()
        idle()
        assertEquals(View.GONE, binding().headerView.visibility)
        trip.onBackPressedDispatcher.onBackPressed()
        assertTrue(trip.isFinishing)

        // the booking's second visit: the deck comes collapsed
        ShadowLog.clear()
        val again = open().get()
        idleUntil { tracked().isNotEmpty() }
        assertTrue(again.supportFragmentManager.fragments.any { it is DrawerDeckPageFragment })
        assertTrue(tracked().any { it.endsWith("label=drawer_onload_hotels_collapsed}") })
        assertFalse(tracked().any { "drawer_auto_expansion_" in it })
    }
}
