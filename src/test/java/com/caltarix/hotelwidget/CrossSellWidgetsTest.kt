package com.caltarix.hotelwidget

import android.net.Uri
import android.os.Looper
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.caltarix.airportwidget.presentation.widget.AirportWidgetViewModel
import com.caltarix.app.android.lib.CaltarixApp
import com.caltarix.app.android.lib.MiscWidgetsRootModule
import com.caltarix.app.android.view.HomeActivity
import com.caltarix.common.presentation.BaseWidgetUiState
import com.caltarix.groundtransportationwidget.presentation.widget.GroundTransportationWidgetViewModel
import com.caltarix.hotelwidget.presentation.widget.HotelWidgetViewModel
import com.caltarix.mytripdetails.TripTestData
import com.caltarix.mytripdetails.idleUntil
import com.caltarix.timeline.api.domain.factory.widget.AirportWidgetFactoryEntity
import com.caltarix.timeline.api.domain.factory.widget.GroundTransportationWidgetFactoryEntity
import com.caltarix.timeline.api.domain.factory.widget.HotelWidgetFactoryEntity
import com.caltarix.timeline.api.domain.timeline.TimelineWidgetType
import com.caltarix.timeline.api.presentation.timeline.TimelineWidget
import com.caltarix.ui.webview.ui.WebViewActivity
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The timeline's hotel, ground transportation and airport cards, made
 * by the factories that the app hands the timeline and drawn in a screen of the app.
 */
@RunWith(RobolectricTestRunner::class)
class CrossSellWidgetsTest {

    private val app get() = ApplicationProvider.getApplicationContext<CaltarixApp>()
    /**
     * A getter, so the entry point is resolved from the current application each time it is used.
     */
    private val widgets get() = EntryPointAccessors.fromApplication(app, MiscWidgetsRootModule.MiscWidgetsEntryPoint::class.java)

    @Before
    fun setUp() {
        server.StandInServer.start()
        TripTestData.fetched(TripTestData.booking("9201"))
    }

    /**
     * Replaces the host's content with one ComposeView that composes every given widget in order.
     * It then drains the main looper so the composed cards and their view models exist before a
     * test looks them up.
     */
    private fun show(vararg widget: TimelineWidget): HomeActivity {
        val host = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        host.setContentView(ComposeView(host).apply { setContent { widget.forEach { it.composeScreen!!() } } })
        shadowOf(Looper.getMainLooper()).idle()
        return host
    }

    @Test
    fun theHotelCardOpensTheHotelsOfTheTrip() {
        val factory = widgets.hotelWidgetFactory()(HotelWidgetFactoryEntity("9201"))
        assertEquals(TimelineWidgetType.HOTEL, factory.widgetType)
        val host = show(factory.createWidget())
        // Looked up in the host activity's store; the checks below read the state of that
        // instance.
        val card = ViewModelProvider(host)[HotelWidgetViewModel::class.java]
        // The hotel card loads asynchronously, so the test waits for Success before reading its
        // title.
        idleUntil { card.uiState.value is BaseWidgetUiState.Success }
        assertEquals("Book a hotel now", (card.uiState.value as BaseWidgetUiState.Success).baseWidgetViewUiModel.title)

        card.onClickCard(host)
        idleUntil { shadowOf(host).peekNextStartedActivity() != null }
        // The tap opens the accommodation web view, matched here by class name.
        assertTrue(shadowOf(host).nextStartedActivity.component!!.className.contains("AccommodationWebViewActivity"))
    }

    @Test
    fun theTransferCardOpensThePartnerForTheArrival() {
        val widget = widgets.groundTransportationWidgetFactory()(GroundTransportationWidgetFactoryEntity("9201")).createWidget()
        val host = show(widget)
        val card = ViewModelProvider(host)[GroundTransportationWidgetViewModel::class.java]
        // Unlike the hotel card, this state is read at once, without waiting for Success.
        assertEquals("Get to your hotel", (card.uiState.value as BaseWidgetUiState.Success).baseWidgetViewUiModel.title)

        card.onCardClick(host)
        idleUntil { shadowOf(host).peekNextStartedActivity() != null }
        val page = shadowOf(host).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, page.component!!.className)
        val url = Uri.parse(page.getStringExtra(WebViewActivity.EXTRA_URL))
        // The partner link takes the arrival airport and the traveller count of booking 9201 as
        // query parameters.
        assertEquals("LHR", url.getQueryParameter("airport"))
        assertEquals("2", url.getQueryParameter("passengers"))
        assertEquals("Airport transfers", page.getStringExtra(WebViewActivity.EXTRA_TITLE))
    }

    @Test
    fun theAirportCardsShowTheDepartureAndArrivalAirports() {
        // For the same booking, the enabled check accepts the departure airport type and rejects
        // the hotel type.
        assertTrue(runBlocking { widgets.isAirportWidgetEnabledUseCase()("9201", TimelineWidgetType.AIRPORT_DEPARTURE) })
        assertFalse(runBlocking { widgets.isAirportWidgetEnabledUseCase()("9201", TimelineWidgetType.HOTEL) })
        val factory = widgets.airportWidgetFactory()
        val host = show(
            factory(AirportWidgetFactoryEntity("9201", TimelineWidgetType.AIRPORT_DEPARTURE)).createWidget(),
            factory(AirportWidgetFactoryEntity("9201", TimelineWidgetType.AIRPORT_ARRIVAL)).createWidget(),
        )
        val models = ViewModelProvider(host)
        // Both cards share one view model class, so each is fetched by its own key: the widget
        // type's name followed by the booking id.
        val departure = models["AIRPORT_DEPARTURE9201", AirportWidgetViewModel::class.java]
        val arrival = models["AIRPORT_ARRIVAL9201", AirportWidgetViewModel::class.java]
        // Both states start null and fill in asynchronously, so the test waits for both before
        // reading titles.
        idleUntil { departure.uiState.value != null && arrival.uiState.value != null }
        assertEquals("Your departure airport", departure.uiState.value!!.title)
        assertEquals("Your arrival airport", arrival.uiState.value!!.title)
        // the unknown booking has no airport to show
        assertFalse(runBlocking { widgets.isAirportWidgetEnabledUseCase()("0000", TimelineWidgetType.AIRPORT_ARRIVAL) })
    }
}
