/*
 * Texts and tint that the feedback widget shows: the rating prompt, the submit button, the
 * thank-you alert, and the model of the review invitation alert.
 */
package com.caltarix.mytripdetails.view.feedback

import androidx.annotation.ColorRes
import com.caltarix.mytripdetails.view.feedback.view.FeedbackSuccessAlertRecoverPositiveReviewsUiModel

data class FeedbackWidgetUiState(
    val title: String,
    val message: String,
    val submitButtonMessage: String,
    val feedbackSuccessAlertTitle: String,
    val feedbackSuccessAlertSubtitle: String,
    val feedbackSuccessAlertRecoverPositiveReviewsUiModel: FeedbackSuccessAlertRecoverPositiveReviewsUiModel,
    @ColorRes val submitButtonTintColor: Int
)
