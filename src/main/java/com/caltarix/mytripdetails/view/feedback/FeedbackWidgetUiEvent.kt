/*
 * One-off feedback widget events: a rating was sent with its outcome, or the success alert should
 * hide.
 */
package com.caltarix.mytripdetails.view.feedback

sealed class FeedbackWidgetUiEvent {
    data class RatingSentEvent(
        val showPositiveAppReviewWidget: Boolean,
        val ratingIsPositive: Boolean
    ) : FeedbackWidgetUiEvent()

    data object HideSuccessAlertEvent : FeedbackWidgetUiEvent()
}
