/*
 * Creates a feedback widget view model for a given origin and booking id.
 */
package com.caltarix.mytripdetails.view.feedback

import com.caltarix.mytripdetails.api.feedback.FeedbackWidgetFactory

interface FeedbackWidgetViewModelFactory {
    fun create(origin: FeedbackWidgetFactory.Origin, bookingId: String): FeedbackWidgetViewModel
}
