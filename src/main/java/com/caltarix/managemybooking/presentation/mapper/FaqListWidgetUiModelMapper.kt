/*
 * Pairs each question key with its CMS text, keeping input order, so the key can be passed back
 * when the question is clicked.
 */
package com.caltarix.managemybooking.presentation.mapper

import com.caltarix.managemybooking.cms.FaqCmsProvider

/**
 * The frequent questions as (key, text) pairs.
 */
class FaqListWidgetUiModelMapper(private val faqCmsProvider: FaqCmsProvider) {
    fun map(questionKeys: List<String>): List<Pair<String, String>> =
        questionKeys.map { it to faqCmsProvider.getFaqQuestion(it) }
}
