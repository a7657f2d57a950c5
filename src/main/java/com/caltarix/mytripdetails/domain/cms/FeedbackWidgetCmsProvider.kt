/*
 * Supplies the feedback widget's texts, its success-alert texts and a second set for the
 * recover-positive-reviews case, each from its own getter returning a non-null String.
 */
package com.caltarix.mytripdetails.domain.cms

interface FeedbackWidgetCmsProvider {

    fun getTitle(): String
    fun getMessage(): String
    fun getSubmitButtonMessage(): String
    fun getFeedbackSuccessAlertTitle(): String
    fun getFeedbackSuccessAlertSubtitle(): String
    fun getFeedbackSuccessAlertRecoverPositiveReviewsTitle(): String
    fun getFeedbackSuccessAlertRecoverPositiveReviewsSubtitle(): String
    fun getFeedbackSuccessAlertRecoverPositiveReviewsButtonTitle(): String
}
