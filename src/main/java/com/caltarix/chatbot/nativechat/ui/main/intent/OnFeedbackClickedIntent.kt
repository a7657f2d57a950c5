/*
 * Handles a thumbs-up or thumbs-down tap on an LLM chat message. It converts the UI feedback value
 * to the domain type, saves it against the message id, and then sends a tracking event keyed by
 * the session id. The save interactor's result is discarded, and the method returns nothing.
 */
package com.caltarix.chatbot.nativechat.ui.main.intent

import com.caltarix.chatbot.nativechat.domain.interactor.SaveChatFeedbackInteractor
import com.caltarix.chatbot.nativechat.domain.model.feedback.NativeChatFeedbackType
import com.caltarix.chatbot.nativechat.domain.model.feedback.SaveFeedbackRequest
import com.caltarix.chatbot.nativechat.tracking.NativeChatLlmFeedbackTracker
import com.caltarix.chatbot.nativechat.ui.main.view.feedbackbutton.ChatLLMFeedback

internal class OnFeedbackClickedIntent(
    private val saveChatFeedbackInteractor: SaveChatFeedbackInteractor,
    private val feedbackTracker: NativeChatLlmFeedbackTracker,
) {
    suspend operator fun invoke(
        messageId: String,
        sessionId: String,
        feedback: ChatLLMFeedback
    ) {
        val domainFeedbackType = toDomainFeedbackType(feedback)
        val request = SaveFeedbackRequest(
            messageId = messageId,
            feedbackType = domainFeedbackType
        )
        // Saving runs before tracking, so if the save throws, the click is not tracked.
        saveChatFeedbackInteractor(request)
        feedbackTracker.trackFeedbackButtonClicked(
            sessionId = sessionId,
            feedbackType = domainFeedbackType
        )
    }

    /**
     * The when is used as an expression with no else branch, so adding a ChatLLMFeedback value
     * stops compilation until it is mapped here.
     */
    private fun toDomainFeedbackType(
        feedback: ChatLLMFeedback
    ): NativeChatFeedbackType = when (feedback) {
        ChatLLMFeedback.THUMBS_UP -> NativeChatFeedbackType.THUMBS_UP
        ChatLLMFeedback.THUMBS_DOWN -> NativeChatFeedbackType.THUMBS_DOWN
    }
}
