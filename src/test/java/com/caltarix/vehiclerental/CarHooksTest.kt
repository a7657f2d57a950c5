package com.caltarix.vehiclerental

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.caltarix.app.android.lib.CaltarixApp
import com.caltarix.app.android.lib.MiscCarsRootModule
import com.caltarix.app.android.view.HomeActivity
import com.caltarix.data.trackedEvents
import com.caltarix.mytripdetails.TripTestData
import com.caltarix.mytripdetails.idleUntil
import com.caltarix.timeline.api.domain.factory.widget.CarsWidgetFactoryEntity
import com.caltarix.timeline.api.domain.timeline.TimelineWidgetType
import com.caltarix.timeline.api.presentation.timeline.TimelineWidget
import com.caltarix.vehiclerental.implementation.legacy.presentation.CarsWidgetUiState
import com.caltarix.vehiclerental.implementation.legacy.presentation.CarsWidgetViewModel
import com.caltarix.vehiclerental.implementation.legacy.view.CarsWidget
import com.caltarix.vehiclerental.implementation.smartblock.widget.timeline.SmartBlockPersonalRecommendationWidget
import dagger.hilt.android.EntryPointAccessors
import garnofen.core.base.GarnofenActivity
import garnofen.core.base.SdkInitKeys
import garnofen.external.model.CTSdkData
import java.util.concurrent.CompletableFuture
import kotlinx.coroutines.runBlocking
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
 * MISC-12 and MISC-13: the timeline's cars card and the car smart block, made by the factories that the
 * app hands the timeline; both open the rental SDK on the cars where the trip lands.
 */
@RunWith(RobolectricTestRunner::class)
class CarHooksTest {

    private val app get() = ApplicationProvider.getApplicationContext<CaltarixApp>()
    private val cars get() = EntryPointAccessors.fromApplication(app, MiscCarsRootModule.MiscCarsEntryPoint::class.java)

    @Before
    fun setUp() {
        server.StandInServer.start()
        TripTestData.fetched(TripTestData.booking("9301", to = TripTestData.location("DUB", "Dublin")))
        TripTestData.fetched(TripTestData.booking("9302"))
    }

    @After
    fun tearDown() {
        System.clearProperty("caltarix.ab.carSmartblock")
    }

    private fun show(widget: TimelineWidget): HomeActivity {
        val host = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        host.setContentView(ComposeView(host).apply { setContent { widget.composeScreen!!() } })
        shadowOf(Looper.getMainLooper()).idle()
        return host
    }

    private fun rentalSdkData(host: HomeActivity): CTSdkData {
        idleUntil { shadowOf(host).peekNextStartedActivity() != null }
        val intent = shadowOf(host).nextStartedActivity
        assertEquals(GarnofenActivity::class.java.name, intent.component!!.className)
        return intent.getParcelableExtra(SdkInitKeys.CT_SDK_DATA)!!
    }

    /** The rental SDK answers on the main thread, as the timeline's check runs off it. */
    private fun isEnabled(bookingId: String): Boolean {
        val answer = CompletableFuture.supplyAsync { runBlocking { cars.vehicleRentalAvailabilityApi().isEnabled(bookingId) } }
        idleUntil { answer.isDone }
        return answer.get()
    }

    private fun tracked(status: String) = trackedEvents()
        .any { it.endsWith("car_smartblock_availability_status:${status}_pag:tdfl}") }

    @Test
    fun theCarsCardOpensTheRentalSdkWhereTheTripLands() {
        val factory = cars.carsWidgetFactory()(CarsWidgetFactoryEntity("9301"))
        assertEquals(TimelineWidgetType.CARS, factory.widgetType)
        val host = show(factory.createWidget())
        val card = ViewModelProvider(host)["9301", CarsWidgetViewModel::class.java]
        idleUntil { card.uiState.value is CarsWidgetUiState.SuccessState }
        assertEquals("Need a car?", (card.uiState.value as CarsWidgetUiState.SuccessState).baseWidgetViewUiModel.title)

        card.onClickCarsCard(host)
        val data = rentalSdkData(host)
        assertEquals("DUB", data.pickupLocationIATA)
        assertEquals("9301", data.orderId)
        assertTrue(data.dropOffDateTime!!.isAfter(data.pickupDateTime))
    }

    @Test
    fun theSmartBlockChecksTheCarsOfTheTripAndRecommendsThem() {
        System.setProperty("caltarix.ab.carSmartblock", "true")
        val recommendation = cars.vehicleRentalPersonalRecommendationWidgetFactory()

        // a trip to an airport where the rental SDK has no cars: tracked, and the cars card stays
        assertTrue(isEnabled("9302"))
        assertTrue(trackedEvents().toString(), tracked("fail") || tracked("empty"))
        assertTrue(recommendation(CarsWidgetFactoryEntity("9302")).createWidget() is CarsWidget)

        assertTrue(isEnabled("9301"))
        assertTrue(tracked("success"))
        val widget = recommendation(CarsWidgetFactoryEntity("9301")).createWidget()
        assertTrue(widget is SmartBlockPersonalRecommendationWidget)

        val host = show(widget)
        val view = host.findViewById<android.view.ViewGroup>(android.R.id.content)!!.getChildAt(0)
        val time = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 5f, 5f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, 5f, 5f, 0))
        assertEquals("DUB", rentalSdkData(host).pickupLocationIATA)
    }
}
