package com.caltarix.bagswidget

import android.os.Looper
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.caltarix.app.android.lib.CaltarixApp
import com.caltarix.app.android.lib.MiscWidgetsRootModule
import com.caltarix.app.android.view.HomeActivity
import com.caltarix.bagswidget.presentation.widget.BagsWidgetUiState
import com.caltarix.bagswidget.presentation.widget.BagsWidgetViewModel
import com.caltarix.data.trackedEvents
import com.caltarix.mytripdetails.TripTestData
import com.caltarix.mytripdetails.idleUntil
import com.caltarix.seatswidget.presentation.widget.SeatsWidgetUiState
import com.caltarix.seatswidget.presentation.widget.SeatsWidgetViewModel
import com.caltarix.timeline.api.domain.factory.widget.BagsWidgetFactoryEntity
import com.caltarix.timeline.api.domain.factory.widget.SeatsWidgetFactoryEntity
import com.caltarix.timeline.api.domain.timeline.TimelineWidgetType
import com.caltarix.timeline.api.presentation.component.basewidget.BaseWidgetViewUiModel
import dagger.hilt.android.EntryPointAccessors
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import server.StandInServer

/**
 * MISC-16: the timeline's bags and seats cards, made by the factories that the app hands the
 * timeline and drawn in a screen of the app: a booking whose travellers have no bags or seats is
 * offered them. MISC-20: the timeline drawer's tracker sends one summary once both cards have loaded.
 */
@RunWith(RobolectricTestRunner::class)
class BagsAndSeatsWidgetsTest {

    @Test
    fun theCardsOfABookingWithoutBagsOrSeatsOfferThem() {
        StandInServer.start()
        val app = ApplicationProvider.getApplicationContext<CaltarixApp>()
        TripTestData.fetched(TripTestData.booking("9101"))
        val widgets = EntryPointAccessors.fromApplication(app, MiscWidgetsRootModule.MiscWidgetsEntryPoint::class.java)
        val bags = widgets.bagsWidgetFactory()(BagsWidgetFactoryEntity("9101"))
        val seats = widgets.seatsWidgetFactory()(SeatsWidgetFactoryEntity("9101"))
        assertEquals(TimelineWidgetType.BAGS, bags.widgetType)
        assertEquals(TimelineWidgetType.SEATS, seats.widgetType)

        ShadowLog.clear()
        widgets.timelineDrawerWidgetsTracker().setNumberOfWidgets(2)
        val host = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        host.setContentView(ComposeView(host).apply {
            setContent {
                bags.createWidget().composeScreen!!()
                seats.createWidget().composeScreen!!()
            }
        })
        shadowOf(Looper.getMainLooper()).idle()
        val models = ViewModelProvider(host)
        idleUntil { models["bags9101", BagsWidgetViewModel::class.java].uiState.value != BagsWidgetUiState.Loading }

        val bagsCard = (models["bags9101", BagsWidgetViewModel::class.java].uiState.value as BagsWidgetUiState.Base).model
        assertEquals("Add bags to your trip", (bagsCard as BaseWidgetViewUiModel.WithAction).title)
        assertEquals("Nobody on this booking has checked bags yet", bagsCard.subtitle)
        idleUntil { models["seats9101", SeatsWidgetViewModel::class.java].uiState.value != SeatsWidgetUiState.Loading }
        val seatsCard = (models["seats9101", SeatsWidgetViewModel::class.java].uiState.value as SeatsWidgetUiState.Base).model
        assertEquals("Choose your seats", (seatsCard as BaseWidgetViewUiModel.WithAction).title)

        val summaries = trackedEvents().filter { "drawer_onload_h:" in it }
        assertEquals(1, summaries.size)
        assertTrue(summaries.single().endsWith("drawer_onload_h:0_c:0_gt:0_b:1-none_s:1-none_d:0_a:0_cb:0_sw:0_pag:dwfl}"))
    }
}
