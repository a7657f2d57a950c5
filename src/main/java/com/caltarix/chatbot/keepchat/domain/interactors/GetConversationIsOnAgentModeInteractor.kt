package com.caltarix.chatbot.keepchat.domain.interactors

import com.caltarix.chatbot.nativechat.domain.repository.NativeChatSessionRepository
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

/**
 * Whether the conversation has been handed over from the bot to an agent.
 */
class GetConversationIsOnAgentModeInteractor @Inject constructor(
    private val repository: NativeChatSessionRepository,
) {
    operator fun invoke(): Flow<Boolean> = repository.isOnAgentMode
}
