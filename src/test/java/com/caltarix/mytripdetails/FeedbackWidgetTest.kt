/*
 * Robolectric tests of the trip details screen's feedback card. Each test puts a booking on
 * StandInServer and starts MyTripDetailsNavigator for it. It then waits until the
 * FeedbackWidgetImpl fragment shows its title, clicks stars and the submit button, and checks what
 * becomes visible. The first test also checks the stored rating time, the tracked labels and the
 * timed hiding of the thanks. The second checks the store-review invitation and the store intent
 * it starts.
 */
package com.caltarix.mytripdetails

import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.test.core.app.ApplicationProvider
import com.caltarix.app.android.lib.CaltarixApp
import com.caltarix.data.trackedEvents
import com.caltarix.mytripdetails.databinding.FeedbackWidgetBinding
import com.caltarix.mytripdetails.view.MyTripDetailsNavigator
import com.caltarix.mytripdetails.view.feedback.FeedbackWidgetImpl
import java.time.Duration
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.StandInServer

/** The feedback card of the trip details screen: rating a trip thanks, stores when it was rated and tracks the stars. */
@RunWith(RobolectricTestRunner::class)
class FeedbackWidgetTest {

    /**
     * A getter, so every access asks ApplicationProvider for the application of the test that is
     * running.
     */
    private val app get() = ApplicationProvider.getApplicationContext<CaltarixApp>()

    @Before
    fun setUp() {
        StandInServer.start()
    }

    @After
    fun reset() {
        // The second test sets this switch, so it is cleared after every test to keep it from
        // reaching the tests that run later in the same JVM.
        System.clearProperty("caltarix.ab.recoverPositiveAppReview")
    }

    /** The trip screen of a new booking [id], and its feedback card once it shows its texts. */
    private fun feedbackCard(id: String): FeedbackWidgetBinding {
        // The booking goes on the server before the screen is built, so it is there when the
        // screen is set up.
        TripTestData.putOnServer(TripTestData.booking(id))
        val trip = Robolectric.buildActivity(MyTripDetailsNavigator::class.java, MyTripDetailsNavigator.startIntent(app, id)).setup().get()
        // The fragment is looked up again on every call because it may not be added yet;
        // singleOrNull gives null while there is none.
        fun card() = trip.supportFragmentManager.fragments.filterIsInstance<FeedbackWidgetImpl>().singleOrNull()?.view
        // The wait is for a non-empty title, not just for the view, so the binding is made only
        // once the card has its texts.
        idleUntil { card()?.findViewById<TextView>(R.id.feedback_title)?.text?.isNotEmpty() == true }
        return FeedbackWidgetBinding.bind(card()!!)
    }

    /**
     * Only visible children are kept, so hidden lines drop out of the compared list; a visible
     * child that is not a TextView would throw a ClassCastException.
     */
    private fun ViewGroup.texts() = children.filter { it.isVisible }.map { (it as TextView).text.toString() }.toList()

    @Test
    fun ratingATripThanksAndIsStoredAndTracked() {
        val card = feedbackCard("7401")
        assertEquals("How was your booking experience?", card.feedbackTitle.text.toString())
        assertEquals("Rate it from 1 to 5 stars", card.feedbackSubtitle.text.toString())
        assertFalse(card.feedbackButtonSubmit.isVisible)

        // Star views are zero-based: index 1 is two stars and index 3 is four, so the later click
        // replaces the first one, as the stars:4 submit label shows.
        card.feedbackStarsWidget.getChildAt(1).performClick()
        card.feedbackStarsWidget.getChildAt(3).performClick()
        assertTrue(card.feedbackButtonSubmit.isVisible)
        assertEquals("Send", card.feedbackButtonSubmit.text.toString())
        card.feedbackButtonSubmit.performClick()
        idleUntil { card.feedbackSuccessAlert.isVisible }

        assertEquals(listOf("Thank you for your feedback", "We may contact you later to hear more"), card.feedbackSuccessAlert.texts())
        assertFalse(card.feedbackStarsWidget.isVisible)
        assertFalse(card.feedbackTitle.isVisible)
        // The preference holds a JSON object keyed by booking id, and a positive long under "7401"
        // shows that a time was written.
        val timestamps = app.dependencyInjector.providePreferencesController().getStringValue("td_booking_feedback_timestamps")
        assertTrue(JSONObject(timestamps!!).getLong("7401") > 0)
        val labels = trackedEvents()
        assertTrue(labels.any { it.contains("stars:2") })
        assertTrue(labels.any { it.contains("submit:feedback-widget_stars:4") })

        // Ten seconds of main-looper time are enough for the thanks alert to hide on its own.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        assertFalse(card.feedbackSuccessAlert.isVisible)
    }

    /** With the store-review switch on, a good rating is invited to review the app in the store. */
    @Test
    fun aGoodRatingIsInvitedToReviewTheAppInTheStore() {
        // The switch is set before feedbackCard builds the screen.
        System.setProperty("caltarix.ab.recoverPositiveAppReview", "true")
        val card = feedbackCard("7402")
        // Index 4 is the fifth star.
        card.feedbackStarsWidget.getChildAt(4).performClick()
        card.feedbackButtonSubmit.performClick()
        val invite = card.feedbackSuccessAlertRecoveryPositiveReviews
        idleUntil { invite.isVisible }

        assertEquals(listOf("Thank you for your feedback", "Glad you liked it! Share your experience in the store", "Leave a review"), invite.texts())
        assertFalse(card.feedbackSuccessAlert.isVisible)
        // Child 2 is the third visible line, the "Leave a review" action.
        invite.getChildAt(2).performClick()
        val store = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        // The store URI carries the app's own package name.
        assertEquals("market://details?id=${app.packageName}", store.dataString)
    }
}
