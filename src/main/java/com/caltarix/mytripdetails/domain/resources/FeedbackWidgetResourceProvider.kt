package com.caltarix.mytripdetails.domain.resources

interface FeedbackWidgetResourceProvider {

    /**
     * Returns a color Int chosen by whether the user is Prime.
     */
    fun getSubmitButtonTintColor(isPrime: Boolean): Int
}
