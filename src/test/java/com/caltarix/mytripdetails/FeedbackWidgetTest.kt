package com.caltarix.mytripdetails

import androidx.test.core.app.ApplicationProvider
import com.caltarix.app.android.lib.CaltarixApp
import com.caltarix.data.trackedEvents
import com.caltarix.mytripdetails.api.feedback.FeedbackWidgetFactory
import com.caltarix.mytripdetails.view.feedback.FeedbackWidgetUiEvent
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper

/** TRIP-4: rating a trip stores when it was rated, tracks the stars and hides the thank-you after 10 s. */
@RunWith(RobolectricTestRunner::class)
class FeedbackWidgetTest {

    @Test
    fun ratingIsStoredTrackedAndThankedFor() {
        val widget = TripTestData.trip.feedbackWidgetFactory().create(FeedbackWidgetFactory.Origin.MY_TRIP_DETAILS, "123")
        assertEquals("123", widget.requireArguments().getString("booking_id"))
        val viewModel = TripTestData.trip.feedbackWidgetViewModelFactory().create(FeedbackWidgetFactory.Origin.MY_TRIP_DETAILS, "123")
        idleUntil(timeoutMs = 300) { false }
        assertEquals("How was your booking experience?", viewModel.uiState.value.title)

        viewModel.handleRatingSelection(2)
        viewModel.handleRatingSelection(4)
        viewModel.sendRating(4)
        idleUntil(timeoutMs = 300) { false }

        assertEquals(FeedbackWidgetUiEvent.RatingSentEvent(showPositiveAppReviewWidget = false, ratingIsPositive = true),
            runBlocking { viewModel.uiEvent.first() })
        val timestamps = (ApplicationProvider.getApplicationContext<CaltarixApp>()).dependencyInjector
            .providePreferencesController().getStringValue("td_booking_feedback_timestamps")
        assertTrue(JSONObject(timestamps!!).getLong("123") > 0)
        val labels = trackedEvents()
        assertTrue(labels.any { it.contains("stars:2") })
        assertTrue(labels.any { it.contains("submit:feedback-widget_stars:4") })

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        assertEquals(FeedbackWidgetUiEvent.HideSuccessAlertEvent, runBlocking { viewModel.uiEvent.first() })
    }
}
