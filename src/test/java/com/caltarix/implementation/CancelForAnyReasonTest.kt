package com.caltarix.implementation

import com.caltarix.data.runWithMainLooper
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import android.view.View
import android.view.ViewGroup
import com.caltarix.app.android.lib.TripSharedRootModule
import com.caltarix.data.session.SessionControllerImpl
import com.caltarix.domain.core.Either
import com.caltarix.domain.entities.common.Price
import com.caltarix.domain.entities.mytrips.Booking
import com.caltarix.domain.entities.mytrips.BookingDisplayStatus
import com.caltarix.domain.entities.mytrips.Buyer
import com.caltarix.domain.entities.mytrips.Itinerary
import com.caltarix.domain.entities.mytrips.TripType
import com.caltarix.implementation.common.model.FeedbackType
import com.caltarix.implementation.common.model.FeedbackUiModel
import com.caltarix.implementation.common.ui.FeedbackDialog
import com.caltarix.implementation.widgets.timeline.c4arwidget.presentation.C4arWidgetUiState
import com.caltarix.timeline.api.domain.model.LoadingStatus
import com.caltarix.timeline.api.domain.timeline.TimelineWidgetType
import com.caltarix.timeline.api.domain.factory.widget.C4arWidgetFactoryEntity
import com.caltarix.timeline.api.presentation.component.basewidget.BaseWidgetViewUiModel
import com.obrenex.lib.checkout.checkoutApp
import com.obrenex.lib.checkout.checkoutPrime
import dagger.hilt.EntryPoints
import java.math.BigDecimal
import java.time.Duration
import java.util.Locale
import kotlinx.coroutines.flow.first
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * CP-16 and CP-18: the cancel-for-any-reason widget of a trip's timeline (its availability, applying
 * the perk through the confirmation, the applied card) and the feedback dialog it shows meanwhile.
 */
@RunWith(RobolectricTestRunner::class)
class CancelForAnyReasonTest {

    @After
    fun outOfTheExperiment() = System.clearProperty("caltarix.ab.c4arInPostBooking").let { }

    private fun booking(id: String, cancellable: Boolean) = Booking(id, BookingDisplayStatus.CONTRACT,
        buyer = Buyer("Ann", "Lee", "ann@example.com", "600000000"), totalPrice = Price(BigDecimal("300"), "EUR"),
        travellers = emptyList(), additionalInsurances = emptyList(),
        itinerary = Itinerary(TripType.RETURN, emptyList(), null, cancellable), locale = Locale.UK)

    private fun settle(until: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        } while (!until() && System.currentTimeMillis() < end)
    }

    @Test
    fun offersTheWidgetForCancellableTripsAndAppliesThePerk() {
        val app = checkoutApp()
        val graph = app.checkoutPrime()
        EntryPoints.get(app, TripSharedRootModule.TripStandInsEntryPoint::class.java).tripBookings().apply {
            store(booking("1234", cancellable = true))
            store(booking("5678", cancellable = false))
        }
        app.dependencyInjector.providePreferencesController().saveStringValue(SessionControllerImpl.USER_EMAIL, "ann@example.com")
        assertFalse(runWithMainLooper { graph.c4arTimelineAvailabilityApi().isEnabled("1234") })
        System.setProperty("caltarix.ab.c4arInPostBooking", "true")
        assertEquals(listOf(true, false, false), listOf("1234", "5678", null).map { id ->
            runWithMainLooper { graph.c4arTimelineAvailabilityApi().isEnabled(id) } })
        assertEquals(TimelineWidgetType.CANCEL_FOR_ANY_REASON, graph.c4arWidgetFactory()(C4arWidgetFactoryEntity("1234")).widgetType)

        val widget = graph.c4arWidgetViewModelFactory().create("1234")
        settle { widget.uiState.value is C4arWidgetUiState.BaseC4arUiState }
        val offer = widget.uiState.value as C4arWidgetUiState.BaseC4arUiState
        assertEquals("Cancel for any reason", (offer.baseWidgetViewUiModel as BaseWidgetViewUiModel.WithAction).title)
        assertEquals(LoadingStatus.LOADED, runWithMainLooper { graph.c4arWidgetLoadingStatus()().first() })
        widget.showConfirmationModal()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue((widget.uiState.value as C4arWidgetUiState.BaseC4arUiState).showConfirmationModel)
        widget.dismissConfirmationModal()
        widget.onBenefitConfirmed()
        settle { widget.uiState.value is C4arWidgetUiState.PerkAddedUiState }
        val applied = widget.uiState.value as C4arWidgetUiState.PerkAddedUiState
        assertEquals("Cancel for any reason applied", applied.allSelectedViewUiModel.title)
        assertEquals(setOf("1234"), graph.c4arPerkStore().load())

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

    private fun texts(view: View): List<String> {
        val roots = mutableListOf<ViewRootForTest>()
        fun collect(v: View) {
            if (v is ViewRootForTest) roots += v
            if (v is ViewGroup) (0 until v.childCount).forEach { collect(v.getChildAt(it)) }
        }
        collect(view)
        val found = mutableListOf<String>()
        fun walk(node: SemanticsNode) {
            node.config.getOrNull(SemanticsProperties.Text)?.forEach { found += it.text }
            node.children.forEach(::walk)
        }
        roots.forEach { walk(it.semanticsOwner.unmergedRootSemanticsNode) }
        return found
    }
}
