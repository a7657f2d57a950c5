/*
 * Pairs the id of an answered message with the rating the user gave it.
 */
package com.caltarix.chatbot.nativechat.domain.model.feedback

data class SaveFeedbackRequest(val messageId: String, val feedbackType: NativeChatFeedbackType)
