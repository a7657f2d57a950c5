/*
 * Texts of the alert that invites a positive rater to leave a store review.
 */
package com.caltarix.mytripdetails.view.feedback.view

data class FeedbackSuccessAlertRecoverPositiveReviewsUiModel(
    val buttonTitle: String,
    val title: String,
    val subtitle: String
)
