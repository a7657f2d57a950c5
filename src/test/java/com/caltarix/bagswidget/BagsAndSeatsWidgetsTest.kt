package com.caltarix.bagswidget

import androidx.compose.ui.platform.ComposeView
import androidx.test.core.app.ApplicationProvider
import com.caltarix.accommodation.composedTexts
import com.caltarix.accommodation.root
import com.caltarix.accommodation.waitFor
import com.caltarix.app.android.lib.CaltarixApp
import com.caltarix.app.android.lib.MiscWidgetsRootModule
import com.caltarix.app.android.view.HomeActivity
import com.caltarix.data.trackedEvents
import com.caltarix.mytripdetails.TripTestData
import com.caltarix.timeline.api.domain.factory.widget.BagsWidgetFactoryEntity
import com.caltarix.timeline.api.domain.factory.widget.SeatsWidgetFactoryEntity
import com.caltarix.timeline.api.domain.timeline.TimelineWidgetType
import dagger.hilt.android.EntryPointAccessors
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import server.StandInServer
import server.TripOperations

/**
 * The timeline's bags and seats cards, made by the factories that the app hands the
 * timeline and drawn in a screen of the app, from the bags and seats of the booking on the server:
 * some travellers with them are offered more, all of them are told that everything is ready.
 * The timeline drawer's tracker sends one summary once both cards have loaded.
 */
@RunWith(RobolectricTestRunner::class)
class BagsAndSeatsWidgetsTest {

    @Test
    fun theCardsShowTheBagsAndSeatsOfSomeOrAllTravellers() {
        StandInServer.start()
        val app = ApplicationProvider.getApplicationContext<CaltarixApp>()
        // 9101: Jane has a checked bag and a seat, John neither; 9102: both have checked bags.
        val some = TripTestData.booking("9101")
        TripOperations.buyCheckedBags("9101", "1", 1, 1)
        TripTestData.fetched(some.copy(travellers = listOf(some.travellers[0].copy(seats = listOf("12A")), some.travellers[1])))
        TripOperations.buyCheckedBags("9102", "1", 1, 1)
        TripOperations.buyCheckedBags("9102", "2", 2, 2)
        TripTestData.fetched(TripTestData.booking("9102"))
        val widgets = EntryPointAccessors.fromApplication(app, MiscWidgetsRootModule.MiscWidgetsEntryPoint::class.java)
        val bags = widgets.bagsWidgetFactory()(BagsWidgetFactoryEntity("9101"))
        val seats = widgets.seatsWidgetFactory()(SeatsWidgetFactoryEntity("9101"))
        assertEquals(TimelineWidgetType.BAGS, bags.widgetType)
        assertEquals(TimelineWidgetType.SEATS, seats.widgetType)

        ShadowLog.clear()
        widgets.timelineDrawerWidgetsTracker().setNumberOfWidgets(2)
        val host = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        fun shown() = composedTexts(host.root()).joinToString(" / ")
        host.setContentView(ComposeView(host).apply {
            setContent {
                bags.createWidget().composeScreen!!()
                seats.createWidget().composeScreen!!()
            }
        })
        waitFor { "Some travellers still have no seat" in shown() }
        assertTrue("Add bags to your trip Some travellers still have no checked bags" in shown())
        val summaries = trackedEvents().filter { "drawer_onload_h:" in it }
        assertEquals(1, summaries.size)
        assertTrue(summaries.single().endsWith("drawer_onload_h:0_c:0_gt:0_b:1-some_s:1-some_d:0_a:0_cb:0_sw:0_pag:dwfl}"))

        val allBags = widgets.bagsWidgetFactory()(BagsWidgetFactoryEntity("9102"))
        host.setContentView(ComposeView(host).apply { setContent { allBags.createWidget().composeScreen!!() } })
        waitFor { "Your bags are ready" in shown() }
        assertTrue("Every traveller has checked bags" in shown())
    }
}
