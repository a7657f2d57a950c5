package com.caltarix.managemybooking.domain.interactor

/**
 * The keys of the frequent questions that the flight booking-support area lists.
 */
class GetFrequentQuestionsInteractor {
    operator fun invoke(): List<String> = FLIGHT_QUESTIONS

    private companion object {
        val FLIGHT_QUESTIONS = listOf("bsa_faq_flight_change", "bsa_faq_flight_cancel", "bsa_faq_flight_bags")
    }
}
