/*
 * Reads the four texts of the assistant header, each under a fixed localizable key that starts
 * with "bsa_sepai_header_". The class keeps only the localizables.
 */
package com.caltarix.managemybooking.data.cms

import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.managemybooking.domain.cms.SepAiAssistantCmsProvider

class SepAiAssistantCmsProviderImpl(private val localizables: GetLocalizablesInterface) : SepAiAssistantCmsProvider {
    override fun getBsaSepAiHeaderTitle(): String = localizables.getString("bsa_sepai_header_title")

    override fun getBsaSepAiHeaderSubtitle(): String = localizables.getString("bsa_sepai_header_subtitle")

    override fun getBsaSepAiHeaderManageBookingPrompt(): String = localizables.getString("bsa_sepai_header_manage_booking")

    /**
     * The key ends in "question_hint" and not in the method's "QuestionFieldHint" wording.
     */
    override fun getBsaSepAiHeaderQuestionFieldHint(): String = localizables.getString("bsa_sepai_header_question_hint")
}
