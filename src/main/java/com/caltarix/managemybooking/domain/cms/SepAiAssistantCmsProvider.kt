package com.caltarix.managemybooking.domain.cms

/**
 * Texts of the assistant variant of the booking-support area header.
 */
interface SepAiAssistantCmsProvider {
    fun getBsaSepAiHeaderTitle(): String
    fun getBsaSepAiHeaderSubtitle(): String
    fun getBsaSepAiHeaderManageBookingPrompt(): String
    fun getBsaSepAiHeaderQuestionFieldHint(): String
}
