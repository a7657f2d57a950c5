package com.caltarix.managemybooking.domain.tracking

/**
 * Analytics of the frequent questions of the booking-support area.
 */
interface FaqTracker {
    fun trackQuestionClicked(question: String)
}
