package com.caltarix.managemybooking.cms

/**
 * Texts of the frequent questions of the booking-support area.
 */
interface FaqCmsProvider {
    fun getFaqTitle(): String
    fun getFaqQuestion(questionKey: String): String
}
