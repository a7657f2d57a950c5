/*
 * Robolectric tests that drive the cancel-for-any-reason timeline widget from offer to applied
 * perk. They seed trips through TripTestData, switch the experiment on with a system property and
 * take the widget factory from the timeline repository. They then draw that factory's screen
 * inside a HomeActivity and read or tap it through the Compose semantics helpers texts and tap.
 * Dialogs and view-model states arrive asynchronously, so settle pumps the main looper until each
 * expected state shows up. Because the property is process-wide, the @After hook clears it so it
 * cannot leak into later tests.
 */
package com.caltarix.implementation

import android.os.Looper
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModelProvider
import com.caltarix.app.android.lib.CaltarixApp
import com.caltarix.app.android.lib.TimelineRootModule
import com.caltarix.app.android.view.HomeActivity
import com.caltarix.data.entryPoint
import com.caltarix.data.runWithMainLooper
import com.caltarix.data.session.SessionControllerImpl
import com.caltarix.domain.core.Either
import com.caltarix.implementation.common.model.FeedbackType
import com.caltarix.implementation.widgets.timeline.c4arwidget.presentation.C4arWidgetUiState
import com.caltarix.implementation.widgets.timeline.c4arwidget.presentation.C4arWidgetViewModel
import com.caltarix.mytripdetails.TripTestData
import com.caltarix.timeline.api.domain.model.LoadingStatus
import com.caltarix.timeline.api.domain.timeline.TimelineWidgetType.CANCEL_FOR_ANY_REASON
import com.caltarix.timeline.api.presentation.timeline.TimelineWidgetFactory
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
 * The cancel-for-any-reason widget of a trip's timeline, as the timeline offers and
 * draws it (its availability, applying the perk through the confirmation, the applied card and its
 * benefit sheet), and the feedback dialog that it shows while the perk is applied or refused.
 */
@RunWith(RobolectricTestRunner::class)
class CancelForAnyReasonTest {

    /**
     * The `.let { }` turns the String that clearProperty returns into Unit, because JUnit 4 only
     * accepts hook methods that return void.
     */
    @After
    fun outOfTheExperiment() = System.clearProperty("caltarix.ab.c4arInPostBooking").let { }

    /**
     * Copies TripTestData's booking and changes only the itinerary's cancellation flag; the first
     * test seeds one cancellable and one non-cancellable trip to show that only the former gets
     * the widget.
     */
    private fun booking(id: String, cancellable: Boolean) = TripTestData.booking(id).let {
        it.copy(itinerary = it.itinerary.copy(itineraryCancellationAvailable = cancellable))
    }

    /**
     * Polls until the condition holds or 60 seconds of wall-clock time pass. A timeout does not
     * fail here, so the assertion that follows is what reports a state that never came. The
     * do-while idles the looper at least once even when the condition already holds.
     */
    private fun settle(until: () -> Boolean) {
        val end = System.currentTimeMillis() + 60_000
        do {
            // Advancing the looper clock by 100 ms each turn lets delayed messages run too, such
            // as a feedback dialog that closes itself after a while.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            // The short sleep gives background threads time to post their results back to the main
            // looper before the next turn.
            Thread.sleep(10)
        } while (!until() && System.currentTimeMillis() < end)
    }

    /**
     * Reads the most recently shown dialog's decor view each time it is used, so a new dialog
     * replaces the old one; it is null before any dialog has been shown.
     */
    private val dialog get() = ShadowDialog.getLatestDialog()?.window?.decorView

    /**
     * Looks up the timeline widgets repository through the app's TimelineEntryPoint on every
     * access.
     */
    private val CaltarixApp.timeline get() = entryPoint<TimelineRootModule.TimelineEntryPoint>().timelineWidgetsRepository()

    /** Draws the timeline's card of the booking in a screen of the app, once its offer has loaded. */
    private fun draw(factory: TimelineWidgetFactory, bookingId: String): Pair<HomeActivity, C4arWidgetViewModel> {
        val card = factory.createWidget()
        // A fully set-up HomeActivity hosts the card so that it has a lifecycle and a
        // ViewModelStore.
        val host = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // The `!!` fails the test if the widget factory offers no Compose screen.
        host.setContentView(ComposeView(host).apply { setContent { card.composeScreen!!() } })
        // Running the first composition creates the widget's view model in the activity's store
        // before the next line looks it up.
        shadowOf(Looper.getMainLooper()).idle()
        // The booking id is the key, so this returns the instance the card created under that key;
        // any other key would make a new, unrelated view model.
        val widget = ViewModelProvider(host)[bookingId, C4arWidgetViewModel::class.java]
        settle { widget.uiState.value is C4arWidgetUiState.BaseC4arUiState }
        return host to widget
    }

    @Test
    fun offersTheWidgetOnTheTimelineOfCancellableTripsAndAppliesThePerk() {
        val app = checkoutApp()
        val graph = app.checkoutPrime()
        TripTestData.fetched(booking("1234", cancellable = true))
        TripTestData.fetched(booking("5678", cancellable = false))
        // Storing an email is what makes the user logged in for the apply request; the second test
        // leaves it out, and there the apply is refused.
        app.dependencyInjector.providePreferencesController().saveStringValue(SessionControllerImpl.USER_EMAIL, "ann@example.com")
        // singleOrNull gives null both when no cancel-for-any-reason widget comes back and when
        // more than one does.
        fun offered(id: String) = runWithMainLooper { app.timeline.getWidgets(id) }.singleOrNull { it.widgetType == CANCEL_FOR_ANY_REASON }
        // The property is not set yet, so even the cancellable trip gets no widget.
        assertNull(offered("1234"))
        System.setProperty("caltarix.ab.c4arInPostBooking", "true")
        assertNull(offered("5678"))
        val (host, widget) = draw(offered("1234")!!, "1234")
        assertTrue("Cancel for any reason" in texts(host.window.decorView))
        // The first value of the loading-status flow for this widget type is already LOADED once
        // the card has drawn.
        assertEquals(LoadingStatus.LOADED, runWithMainLooper { app.timeline.getLoadingStatus(listOf(CANCEL_FOR_ANY_REASON)).first() })

        // Apply, confirmed in the modal: the card turns to applied.
        tap(host.window.decorView, "Apply to this trip")
        // The tap opens a confirmation modal, and the test waits for its Apply button.
        settle { dialog?.let { "Apply" in texts(it) } == true }
        tap(dialog!!, "Apply")
        settle { dialog?.let { "Benefit applied!" in texts(it) } == true }
        assertTrue(dialog?.let { "Benefit applied!" in texts(it) } == true)
        // After the success dialog, the view model moves to PerkAddedUiState, which redraws the
        // card as applied.
        settle { widget.uiState.value is C4arWidgetUiState.PerkAddedUiState }
        assertTrue("Cancel for any reason applied" in texts(host.window.decorView))
        // The Prime perk store holds the set of booking ids with the perk applied.
        assertEquals(setOf("1234"), graph.c4arPerkStore().load())

        // The applied card's benefit sheet opens the terms' PDF.
        tap(host.window.decorView, "Cancel for any reason applied")
        settle { dialog?.let { "Terms and conditions" in texts(it) } == true }
        tap(dialog!!, "Terms and conditions")
        // peekNextStartedActivity leaves the recorded start in place, so the next line can still
        // consume it.
        settle { shadowOf(host).peekNextStartedActivity() != null }
        assertEquals("https://prime.caltarix.example/terms/cancel-for-any-reason.pdf", shadowOf(host).nextStartedActivity.dataString)

        // Applied already on the server counts as applied; a booking id that is no number is refused.
        graph.c4arPerkStore().save(emptySet())
        assertEquals(Either.Right(Unit), runWithMainLooper { graph.applyC4arPerkUseCase()("1234") })
        assertEquals(setOf("1234"), graph.c4arPerkStore().load())
        assertEquals(Either.Left(Unit), runWithMainLooper { graph.applyC4arPerkUseCase()("booking-1234") })
    }

    @Test
    fun showsTheFailureToApplyForASecondAndKeepsTheOffer() {
        val app = checkoutApp()
        TripTestData.fetched(booking("4321", cancellable = true))
        System.setProperty("caltarix.ab.c4arInPostBooking", "true")
        // single fails the test unless exactly one cancel-for-any-reason widget is returned.
        val factory = runWithMainLooper { app.timeline.getWidgets("4321") }.single { it.widgetType == CANCEL_FOR_ANY_REASON }
        val (_, widget) = draw(factory, "4321")

        // Logged out, the user has no email to apply the perk with: the server refuses it.
        widget.onBenefitConfirmed()
        settle { dialog?.let { "Connection error. Please try again." in texts(it) } == true }
        assertTrue(dialog?.let { "Connection error. Please try again." in texts(it) } == true)
        // The error dialog closes by itself; settle's clock advances let that delay pass.
        settle { ShadowDialog.getLatestDialog()?.isShowing != true }
        // Once the dialog is gone, the state is still the base offer state and the feedback type
        // has reset to NONE.
        assertEquals(FeedbackType.NONE, (widget.uiState.value as C4arWidgetUiState.BaseC4arUiState).feedbackUiModel.type)
        assertEquals(emptySet<String>(), app.checkoutPrime().c4arPerkStore().load())
    }
}
