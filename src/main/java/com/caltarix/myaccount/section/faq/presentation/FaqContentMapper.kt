package com.caltarix.myaccount.section.faq.presentation

import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.domain.data.ab.ABTestController

/**
 * The frequent questions of the account's help section; the assistant's question is added when the
 * assistant test is on.
 */
class FaqContentMapper(
    private val localizables: GetLocalizablesInterface,
    private val abTestController: ABTestController,
) {
    fun map(): List<String> = buildList {
        QUESTIONS.forEach { add(localizables.getString(it)) }
        if (abTestController.shouldEnableSepAi()) add(localizables.getString(ASSISTANT_QUESTION))
    }

    private companion object {
        val QUESTIONS = listOf("myaccount_faq_booking", "myaccount_faq_payment", "myaccount_faq_account")
        const val ASSISTANT_QUESTION = "myaccount_faq_assistant"
    }
}
