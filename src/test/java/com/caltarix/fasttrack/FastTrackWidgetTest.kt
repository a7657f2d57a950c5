package com.caltarix.fasttrack

import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import com.caltarix.fasttrack.timeline.presentation.FastTrackWidgetUiEvent
import com.caltarix.fasttrack.timeline.presentation.FastTrackWidgetUiState
import com.caltarix.mytripdetails.TripTestData
import com.caltarix.mytripdetails.idleUntil
import com.caltarix.timeline.api.domain.factory.widget.FastTrackWidgetFactoryEntity
import com.caltarix.timeline.api.domain.timeline.TimelineWidgetType
import com.caltarix.timeline.api.presentation.common.Constants
import com.caltarix.timeline.api.presentation.component.basewidget.BaseWidgetViewUiModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.StandInServer
import server.TripOperations

@RunWith(RobolectricTestRunner::class)
class FastTrackWidgetTest {

    @Before
    fun setUp() {
        StandInServer.start()
    }

    /** TRIP-6: the timeline card of a booking with fast track bought at one of its two airports. */
    @Test
    fun timelineWidgetShowsTheBoughtAirportsAndOffersTheOthers() {
        TripTestData.fetched(TripTestData.booking("9001"))
        TripOperations.purchaseFastTrack("9001", "BCN", "2030-01-10T08:00:00Z")
        assertEquals(TimelineWidgetType.FAST_TRACK, TripTestData.trip.fastTrackWidgetFactory()(FastTrackWidgetFactoryEntity("9001")).widgetType)

        val viewModel = TripTestData.trip.fastTrackTimelineWidgetViewModelFactory()
            .create(SavedStateHandle(mapOf(Constants.BOOKING_ID_ARG to "9001")))
        idleUntil { viewModel.uiState.value != FastTrackWidgetUiState.Loading }

        val card = (viewModel.uiState.value as FastTrackWidgetUiState.Success).baseWidgetViewUiModel
            as BaseWidgetViewUiModel.WithActionAndFooter
        assertEquals("Fast Track for the rest of your trip", card.title)
        assertEquals(listOf("Barcelona airport, Barcelona"), card.additionalSubtitle!!.map { it.title })
        assertEquals("See your Fast Track", card.footer!!.title)

        viewModel.onCardClick()
        idleUntil(timeoutMs = 300) { false }
        val popup = runBlocking { viewModel.uiEvent.first() } as FastTrackWidgetUiEvent.ShowPurchasePopup
        assertEquals(listOf("London airport, London: 14.0 EUR"), popup.offers)

        // A booking the device does not hold: the card shows nothing.
        val unknown = TripTestData.trip.fastTrackTimelineWidgetViewModelFactory()
            .create(SavedStateHandle(mapOf(Constants.BOOKING_ID_ARG to "9999")))
        idleUntil { unknown.uiState.value != FastTrackWidgetUiState.Loading }
        assertEquals(FastTrackWidgetUiState.Error, unknown.uiState.value)
    }

    /** TRIP-7: the trip details card lists the airports with fast track bought, and offers more where the up-sell is on. */
    @Test
    fun tripDetailsCardListsTheBoughtAirports() {
        TripTestData.fetched(TripTestData.booking("9002"))
        TripOperations.purchaseFastTrack("9002", "LHR", "2030-01-15T08:00:00Z")

        System.setProperty("caltarix.ab.upsellingInTripDetails", "false")
        val card = showCard("9002")
        assertEquals("Fast Track is ready", (card.getChildAt(0) as TextView).text.toString())
        assertEquals(false, card.getChildAt(1).isVisible)
        val airports = (card.getChildAt(2) as LinearLayout).children.map { (it as TextView).text.toString() }.toList()
        assertEquals(listOf("London airport, London"), airports)

        System.setProperty("caltarix.ab.upsellingInTripDetails", "true")
        val upsell = showCard("9002")
        assertEquals("Skip the security queue", (upsell.getChildAt(0) as TextView).text.toString())
        assertTrue(upsell.getChildAt(1).isVisible)
    }

    private fun showCard(bookingId: String): LinearLayout {
        val container = FrameLayout(ApplicationProvider.getApplicationContext())
        TripTestData.trip.fastTrackAdapter()(container, bookingId)
        val card = container.getChildAt(0) as LinearLayout
        idleUntil { card.isVisible }
        return card
    }
}
