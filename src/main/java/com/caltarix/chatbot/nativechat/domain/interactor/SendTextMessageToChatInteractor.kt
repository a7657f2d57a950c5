package com.caltarix.chatbot.nativechat.domain.interactor

import com.caltarix.chatbot.nativechat.domain.repository.NativeChatSessionRepository
import javax.inject.Inject

/**
 * Adds the user's message to the conversation; blank messages are not sent.
 */
class SendTextMessageToChatInteractor @Inject constructor(private val repository: NativeChatSessionRepository) {
    suspend operator fun invoke(message: String) {
        if (message.isBlank()) return
        repository.messages.value = repository.messages.value + message.trim()
    }
}
