/*
 * Builds feedback widgets by passing the origin and booking ID straight to
 * FeedbackWidgetImpl.newInstance.
 */
package com.caltarix.mytripdetails.view.feedback

import com.caltarix.mytripdetails.api.feedback.FeedbackWidget
import com.caltarix.mytripdetails.api.feedback.FeedbackWidgetFactory

class FeedbackWidgetFactoryImpl : FeedbackWidgetFactory {
    override fun create(
        origin: FeedbackWidgetFactory.Origin,
        bookingId: String
    ): FeedbackWidget = FeedbackWidgetImpl.newInstance(origin, bookingId)
}
