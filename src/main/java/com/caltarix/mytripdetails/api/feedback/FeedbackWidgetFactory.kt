/*
 * Builds a feedback widget for a booking and the screen requesting it.
 */
package com.caltarix.mytripdetails.api.feedback

interface FeedbackWidgetFactory {
    fun create(origin: Origin, bookingId: String): FeedbackWidget

    enum class Origin {
        MY_TRIP_DETAILS
    }
}
