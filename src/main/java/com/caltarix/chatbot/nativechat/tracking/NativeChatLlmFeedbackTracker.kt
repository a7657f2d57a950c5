package com.caltarix.chatbot.nativechat.tracking

import com.caltarix.chatbot.nativechat.domain.model.feedback.NativeChatFeedbackType

/**
 * Analytics of the feedback given to the assistant's answers.
 */
interface NativeChatLlmFeedbackTracker {
    fun trackFeedbackButtonClicked(sessionId: String, feedbackType: NativeChatFeedbackType)
    fun trackFeedbackButtonsShown(eventName: String)
}
