package com.caltarix.chatbot.nativechat.domain.interactor

import com.caltarix.chatbot.nativechat.domain.model.feedback.SaveFeedbackRequest
import com.caltarix.chatbot.nativechat.domain.repository.NativeChatSessionRepository
import javax.inject.Inject

/**
 * Keeps the user's feedback on an answer; a later feedback on the same answer replaces the earlier.
 */
class SaveChatFeedbackInteractor @Inject constructor(private val repository: NativeChatSessionRepository) {
    suspend operator fun invoke(request: SaveFeedbackRequest) {
        repository.feedback.removeAll { it.messageId == request.messageId }
        repository.feedback.add(request)
    }
}
