/*
 * Declares feedback widget tracking events, each tagged with its Origin: load, submit click, and
 * star select and deselect, where the last three also carry the star count.
 */
package com.caltarix.mytripdetails.domain.tracking

import com.caltarix.mytripdetails.api.feedback.FeedbackWidgetFactory.Origin

interface FeedbackWidgetTracker {
    fun trackOnLoadEvent(origin: Origin)
    fun trackClickSubmitFeedback(
        origin: Origin,
        stars: Int,
    )

    fun trackSelectedStarRating(
        origin: Origin,
        stars: Int,
    )

    fun trackDeselectedStarRating(
        origin: Origin,
        stars: Int,
    )
}
