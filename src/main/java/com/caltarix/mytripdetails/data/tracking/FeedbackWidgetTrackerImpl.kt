/*
 * Builds analytics events for a feedback widget and sends them through the TrackerController it
 * receives, which this class delegates to. Each public method formats a category and a label from
 * the widget's origin and then calls trackEvent with the same feedback_widget action.
 */
package com.caltarix.mytripdetails.data.tracking

import com.caltarix.domain.common.tracking.TrackerController
import com.caltarix.mytripdetails.api.feedback.FeedbackWidgetFactory.Origin
import com.caltarix.mytripdetails.api.feedback.FeedbackWidgetFactory.Origin.MY_TRIP_DETAILS
import com.caltarix.mytripdetails.domain.tracking.FeedbackWidgetTracker

@SuppressWarnings("TooManyFunctions")
class FeedbackWidgetTrackerImpl(tracker: TrackerController) :
    FeedbackWidgetTracker,
    TrackerController by tracker {

    override fun trackOnLoadEvent(origin: Origin) {
        val category = String.format(CATEGORY_FEEDBACK_WIDGET, getCategoryKey(origin))
        val label = String.format(LABEL_WIDGET_ON_LOAD, getCategoryKey(origin))

        trackEvent(category, ACTION_FEEDBACK_WIDGET, label)
    }

    override fun trackClickSubmitFeedback(origin: Origin, stars: Int) {
        val category = String.format(CATEGORY_FEEDBACK_WIDGET, getCategoryKey(origin))
        // Tags are always reported as none. For example, 4 stars gives the label
        // "submit:feedback-widget_stars:4_tags:none_pag:tripdetails-flights".
        val label = String.format(LABEL_WIDGET_CLICKED, stars, NONE_TAG, getCategoryKey(origin))

        trackEvent(category, ACTION_FEEDBACK_WIDGET, label)
    }

    override fun trackDeselectedStarRating(origin: Origin, stars: Int) {
        val category = String.format(CATEGORY_FEEDBACK_WIDGET, getCategoryKey(origin))
        // The placeholder order is action word, then stars, then key, so 2 stars gives
        // "deselect:feedback-widget_stars:2_pag:tripdetails-flights".
        val label = String.format(LABEL_STARS_SELECTION_CHANGED, DESELECT, stars, getCategoryKey(origin))

        trackEvent(category, ACTION_FEEDBACK_WIDGET, label)
    }

    override fun trackSelectedStarRating(origin: Origin, stars: Int) {
        val category = String.format(CATEGORY_FEEDBACK_WIDGET, getCategoryKey(origin))
        val label = String.format(LABEL_STARS_SELECTION_CHANGED, SELECT, stars, getCategoryKey(origin))

        trackEvent(category, ACTION_FEEDBACK_WIDGET, label)
    }

    /**
     * The when is an expression, so it must cover every Origin constant; adding a constant to
     * Origin fails compilation until a branch is added here.
     */
    private fun getCategoryKey(feedbackWidgetPageOrigin: Origin): String {
        return when (feedbackWidgetPageOrigin) {
            MY_TRIP_DETAILS -> FLIGHTS
        }
    }

    private companion object {
        /**
         * With the flights key, the category becomes "tripdetails_flights".
         */
        private const val CATEGORY_FEEDBACK_WIDGET = "tripdetails_%s"
        private const val LABEL_WIDGET_ON_LOAD = "onload:feedback-widget_pag:tripdetails-%s"
        private const val ACTION_FEEDBACK_WIDGET = "feedback_widget"
        private const val LABEL_WIDGET_CLICKED = "submit:feedback-widget_stars:%d_tags:%s_pag:tripdetails-%s"

        private const val LABEL_STARS_SELECTION_CHANGED = "%s:feedback-widget_stars:%d_pag:tripdetails-%s"

        private const val NONE_TAG = "none"
        private const val FLIGHTS = "flights"

        private const val SELECT = "select"
        private const val DESELECT = "deselect"
    }
}
