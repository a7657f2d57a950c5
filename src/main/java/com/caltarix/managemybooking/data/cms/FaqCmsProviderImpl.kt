/*
 * Reads the frequent-questions texts through the localizables.
 */
package com.caltarix.managemybooking.data.cms

import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.managemybooking.cms.FaqCmsProvider

class FaqCmsProviderImpl(private val localizables: GetLocalizablesInterface) : FaqCmsProvider {
    override fun getFaqTitle(): String = localizables.getString("bsa_faq_title")

    /**
     * The question key is used as the localizable key itself, without the prefix that option
     * titles get.
     */
    override fun getFaqQuestion(questionKey: String): String = localizables.getString(questionKey)
}
