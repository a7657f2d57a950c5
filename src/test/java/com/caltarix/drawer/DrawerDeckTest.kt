package com.caltarix.drawer

import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.caltarix.app.android.lib.CaltarixApp
import com.caltarix.bookingflow.entity.dc.FlightSegment
import com.caltarix.data.trackedEvents
import com.caltarix.bookingflow.entity.dc.response.FareItinerary
import com.caltarix.domain.entities.Carrier
import com.caltarix.domain.entities.Section
import com.caltarix.domain.entities.bookingflow.SegmentWrapper
import com.caltarix.domain.entities.search.TravelType
import com.caltarix.drawer.presentation.drawerdeckpage.DrawerDeckPageFragment
import com.caltarix.drawer.presentation.drawerdeckpage.ScrollEventListener
import com.caltarix.flightsearch.results.filter.model.SearchOptions
import com.caltarix.flightsearch.results.filter.presentation.view.FiltersActivity
import com.caltarix.mytripdetails.databinding.FragmentDrawerDeckPageBinding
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
 * MISC-23: the drawer deck of a trip, added the way the trip details screen's showDrawer adds it
 * (that screen is not in the build yet, so a Hilt screen of the app hosts it): one tab per drawer
 * the app binds, uncollapsed on the first visit, opened by a tap and shut by the header, with the
 * host told each time; the host's scrolling nudges only a shut deck.
 */
@RunWith(RobolectricTestRunner::class)
class DrawerDeckTest {

    private val app: CaltarixApp = ApplicationProvider.getApplicationContext()
    private val fare = FareItinerary(listOf(FareItinerary.SegmentGroup(listOf(
        SegmentWrapper(listOf(Section(36_000_000L, 43_200_000L)), SegmentWrapper.Segment(120))))))

    private fun tracked() = trackedEvents().filter { it.startsWith("my_trips_details_upcoming {action=drawer_deck, ") }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun theDeckShowsTheBoundDrawersAndOpensAndShutsThem() {
        StandInServer.start()
        ShadowLog.clear()
        app.getSharedPreferences("drawer_deck", Context.MODE_PRIVATE).edit().clear().commit()
        val drawers = runBlocking { app.dependencyInjector.provideExposedGetNumberOfDrawersInteractor()("1001") }
        val host = Robolectric.buildActivity(
            FiltersActivity::class.java,
            FiltersActivity.createIntent(app, arrayListOf(FlightSegment(0, "Madrid", "London")), arrayListOf(fare), arrayListOf(Carrier("Iberia")), SearchOptions(TravelType.SIMPLE, true), null)
        ).setup().get()
        val opened = mutableListOf<Boolean>()
        host.supportFragmentManager.setFragmentResultListener(DrawerDeckPageFragment.DRAWER_EVENT, host) { _, result ->
            opened += result.getBoolean(DrawerDeckPageFragment.BOTTOM_SHEET_OPENED)
        }

        fun addDeck(): DrawerDeckPageFragment = DrawerDeckPageFragment.newInstance("1001").also {
            host.supportFragmentManager.beginTransaction().add(android.R.id.content, it, "deck").commitNow()
            idle()
        }

        val deck = addDeck()
        val binding = FragmentDrawerDeckPageBinding.bind(deck.requireView())
        val tabs = binding.drawersContainer.getChildAt(0) as ViewGroup
        // the app binds one drawer: the accommodation area's hotels drawer
        assertEquals(1, drawers)
        assertEquals(drawers, tabs.childCount)
        assertEquals(listOf(false), opened)
        (deck as ScrollEventListener).onParentScrollToBottom()
        idle()
        // first visit (and the deck's tutorial): the tab comes uncollapsed, with the saving
        assertTrue(tracked().any { it.endsWith("label=drawer_onload_hotels_uncollapsed}") })
        assertTrue(tracked().any { it.endsWith("label=drawer_auto_expansion_hotels}") })
        assertTrue(tracked().any { it.endsWith("label=drawer_bump_bottom}") })
        assertTrue((tabs.getChildAt(0) as TextView).text.startsWith("Hotels\nSave up to"))

        tabs.getChildAt(0).performClick()
        idle()
        assertEquals(listOf(false, true), opened)
        assertEquals(View.VISIBLE, binding.headerView.visibility)
        assertEquals("Hotels for your trip", (binding.headerView.getChildAt(0) as TextView).text)
        assertTrue(tracked().any { it.endsWith("label=drawer_tap_hotels}") })
        // the drawer's own content (the hotels drawer's page) is shown under the header
        assertEquals(1, deck.childFragmentManager.fragments.size)
        // an open drawer is not nudged by the host's scrolling
        val bumps = tracked().count { "drawer_bump" in it }
        (deck as ScrollEventListener).onParentScrollIdleForThreeSeconds()
        idle()
        assertEquals(bumps, tracked().count { "drawer_bump" in it })

        binding.headerView.getChildAt(1).performClick()
        idle()
        assertEquals(listOf(false, true, false), opened)
        assertEquals(View.GONE, binding.headerView.visibility)
        assertTrue(tracked().any { it.endsWith("label=drawer_close_hotels}") })
        assertEquals(0, deck.childFragmentManager.fragments.size)

        // the booking's second visit: the deck comes collapsed
        host.supportFragmentManager.beginTransaction().remove(deck).commitNow()
        ShadowLog.clear()
        addDeck()
        assertTrue(tracked().any { it.endsWith("label=drawer_onload_hotels_collapsed}") })
        assertFalse(tracked().any { "drawer_auto_expansion_" in it })
    }
}
