package com.caltarix.chatbot.nativechat.domain.interactor

import com.caltarix.chatbot.nativechat.domain.repository.NativeChatSessionRepository
import javax.inject.Inject

/**
 * The conversation is handed over from the bot to an agent.
 */
class AddDelegationEvent @Inject constructor(private val repository: NativeChatSessionRepository) {
    operator fun invoke() {
        repository.isOnAgentMode.value = true
    }
}
