/*
 * Supplies the feedback widget's display texts by looking up fixed localization keys through the
 * injected localizables source, one getter per text. Each getter queries localizables on every
 * call and keeps no state of its own, so the result follows whatever that source returns at call
 * time.
 */
package com.caltarix.mytripdetails.data.cms

import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.mytripdetails.domain.cms.FeedbackWidgetCmsProvider

class FeedbackWidgetCmsProviderImpl(private val localizables: GetLocalizablesInterface) : FeedbackWidgetCmsProvider {

    override fun getTitle(): String =
        localizables.getString(KEY_TITLE)
    override fun getMessage(): String =
        localizables.getString(KEY_DESCRIPTION)
    override fun getSubmitButtonMessage(): String =
        localizables.getString(KEY_BUTTON)
    override fun getFeedbackSuccessAlertTitle(): String =
        localizables.getString(KEY_FEEDBACK_SUCCESS_TITLE)
    override fun getFeedbackSuccessAlertSubtitle(): String =
        localizables.getString(KEY_FEEDBACK_SUCCESS_SUBTITLE)
    override fun getFeedbackSuccessAlertRecoverPositiveReviewsButtonTitle(): String =
        localizables.getString(KEY_FEEDBACK_SUCCESS_ALERT_RECOVER_POSITIVE_REVIEWS_BUTTON_TITLE)
    /**
     * Uses KEY_FEEDBACK_SUCCESS_TITLE, the same key as getFeedbackSuccessAlertTitle, so both
     * getters return identical text.
     */
    override fun getFeedbackSuccessAlertRecoverPositiveReviewsTitle(): String =
        localizables.getString(KEY_FEEDBACK_SUCCESS_TITLE)
    override fun getFeedbackSuccessAlertRecoverPositiveReviewsSubtitle(): String =
        localizables.getString(KEY_FEEDBACK_SUCCESS_ALERT_RECOVER_POSITIVE_REVIEWS_SUBTITLE)

    /**
     * Each value must match an entry in the localization source; changing a value here changes
     * which text its getter returns everywhere the widget is shown.
     */
    private companion object {
        const val KEY_TITLE = "cx_feedbackwidget_feedback_ask"
        const val KEY_DESCRIPTION = "cx_feedbackwidget_rate_experience"
        const val KEY_BUTTON = "cx_feedbackwidget_submit"
        const val KEY_FEEDBACK_SUCCESS_TITLE = "cx_feedbackwidget_feedback_thankyou"
        const val KEY_FEEDBACK_SUCCESS_SUBTITLE = "cx_feedbackwidget_contact_later"
        const val KEY_FEEDBACK_SUCCESS_ALERT_RECOVER_POSITIVE_REVIEWS_BUTTON_TITLE = "cx_feedbackwidget_leave_a_review"
        const val KEY_FEEDBACK_SUCCESS_ALERT_RECOVER_POSITIVE_REVIEWS_SUBTITLE = "cx_feedbackwidget_share_your_experience"
    }
}
