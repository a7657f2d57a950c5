package com.caltarix.mytripdetails.domain.resources

interface FeedbackWidgetResourceProvider {

    /**
     * Returns a color Int chosen by whether the submit button is enabled.
     */
    fun getSubmitButtonTintColor(isButtonEnabled: Boolean): Int
}
