package com.caltarix.implementation

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModelProvider
import com.caltarix.app.android.lib.TimelineRootModule
import com.caltarix.app.android.view.HomeActivity
import com.caltarix.data.entryPoint
import com.caltarix.data.runWithMainLooper
import com.caltarix.data.session.SessionControllerImpl
import com.caltarix.domain.core.Either
import com.caltarix.implementation.common.model.FeedbackType
import com.caltarix.implementation.common.model.FeedbackUiModel
import com.caltarix.implementation.common.ui.FeedbackDialog
import com.caltarix.implementation.widgets.timeline.c4arwidget.presentation.C4arWidgetUiState
import com.caltarix.implementation.widgets.timeline.c4arwidget.presentation.C4arWidgetViewModel
import com.caltarix.mytripdetails.TripTestData
import com.caltarix.timeline.api.domain.model.LoadingStatus
import com.caltarix.timeline.api.domain.timeline.TimelineWidgetType.CANCEL_FOR_ANY_REASON
import com.obrenex.lib.checkout.checkoutApp
import com.obrenex.lib.checkout.checkoutPrime
import java.time.Duration
import kotlinx.coroutines.flow.first
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * CP-16 and CP-18: the cancel-for-any-reason widget of a trip's timeline, as the timeline offers and
 * draws it (its availability, applying the perk through the confirmation, the applied card and its
 * benefit sheet), and the feedback dialog it shows meanwhile.
 */
@RunWith(RobolectricTestRunner::class)
class CancelForAnyReasonTest {

    @After
    fun outOfTheExperiment() = System.clearProperty("caltarix.ab.c4arInPostBooking").let { }

    private fun booking(id: String, cancellable: Boolean) = TripTestData.booking(id).let {
        it.copy(itinerary = it.itinerary.copy(itineraryCancellationAvailable = cancellable))
    }

    private fun settle(until: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        } while (!until() && System.currentTimeMillis() < end)
    }

    private val dialog get() = ShadowDialog.getLatestDialog()?.window?.decorView

    @Test
    fun offersTheWidgetOnTheTimelineOfCancellableTripsAndAppliesThePerk() {
        val app = checkoutApp()
        val graph = app.checkoutPrime()
        TripTestData.standIns.tripBookings().apply {
            store(booking("1234", cancellable = true))
            store(booking("5678", cancellable = false))
        }
        app.dependencyInjector.providePreferencesController().saveStringValue(SessionControllerImpl.USER_EMAIL, "ann@example.com")
        val timeline = app.entryPoint<TimelineRootModule.TimelineEntryPoint>().timelineWidgetsRepository()
        fun offered(id: String) = runWithMainLooper { timeline.getWidgets(id) }.singleOrNull { it.widgetType == CANCEL_FOR_ANY_REASON }
        assertNull(offered("1234"))
        System.setProperty("caltarix.ab.c4arInPostBooking", "true")
        assertNull(offered("5678"))
        val card = offered("1234")!!.createWidget()

        val host = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        host.setContentView(ComposeView(host).apply { setContent { card.composeScreen!!() } })
        shadowOf(Looper.getMainLooper()).idle()
        val widget = ViewModelProvider(host)["1234", C4arWidgetViewModel::class.java]
        settle { widget.uiState.value is C4arWidgetUiState.BaseC4arUiState }
        assertTrue("Cancel for any reason" in texts(host.window.decorView))
        assertEquals(LoadingStatus.LOADED, runWithMainLooper { timeline.getLoadingStatus(listOf(CANCEL_FOR_ANY_REASON)).first() })

        // Apply, confirmed in the modal: the card turns to applied.
        tap(host.window.decorView, "Apply to this trip")
        settle { dialog?.let { "Apply" in texts(it) } == true }
        tap(dialog!!, "Apply")
        settle { widget.uiState.value is C4arWidgetUiState.PerkAddedUiState }
        assertTrue("Cancel for any reason applied" in texts(host.window.decorView))
        assertEquals(setOf("1234"), graph.c4arPerkStore().load())

        // The applied card's benefit sheet opens the terms' PDF.
        tap(host.window.decorView, "Cancel for any reason applied")
        settle { dialog?.let { "Terms and conditions" in texts(it) } == true }
        tap(dialog!!, "Terms and conditions")
        settle { shadowOf(host).peekNextStartedActivity() != null }
        assertEquals("https://prime.caltarix.example/terms/cancel-for-any-reason.pdf", shadowOf(host).nextStartedActivity.dataString)

        // Applied already on the server counts as applied; a booking id that is no number is refused.
        graph.c4arPerkStore().save(emptySet())
        assertEquals(Either.Right(Unit), runWithMainLooper { graph.applyC4arPerkUseCase()("1234") })
        assertEquals(setOf("1234"), graph.c4arPerkStore().load())
        assertEquals(Either.Left(Unit), runWithMainLooper { graph.applyC4arPerkUseCase()("booking-1234") })
    }

    @Test
    fun showsTheFeedbackOfTheApplicationAndNothingWhenThereIsNone() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { FeedbackDialog(FeedbackUiModel("Benefit applied!", FeedbackType.SUCCESS)) }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertTrue(texts(ShadowDialog.getLatestDialog().window!!.decorView).contains("Benefit applied!"))

        val quiet = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        ShadowDialog.reset()
        quiet.setContent { FeedbackDialog(FeedbackUiModel(type = FeedbackType.NONE)) }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertEquals(null, ShadowDialog.getLatestDialog())
    }
}
