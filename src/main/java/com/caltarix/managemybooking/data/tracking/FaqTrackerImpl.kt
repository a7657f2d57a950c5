package com.caltarix.managemybooking.data.tracking

import com.caltarix.domain.common.tracking.TrackerController
import com.caltarix.managemybooking.domain.tracking.FaqTracker

/**
 * The frequent questions of the flight booking-support area; the question key goes into the label,
 * so "bsa_faq_flight_bags" gives "click:faq_bsa_faq_flight_bags_pag:mmb_fl".
 */
class FaqTrackerImpl(private val tracker: TrackerController) : FaqTracker {

    override fun trackQuestionClicked(question: String) {
        tracker.trackEvent(CATEGORY_SUPPORT_AREA_FLIGHT, ACTION_FAQ, String.format(LABEL_FAQ_CLICK, question))
    }

    private companion object {
        const val CATEGORY_SUPPORT_AREA_FLIGHT = "booking_support_area_flight"
        const val ACTION_FAQ = "faq"
        const val LABEL_FAQ_CLICK = "click:faq_%s_pag:mmb_fl"
    }
}
