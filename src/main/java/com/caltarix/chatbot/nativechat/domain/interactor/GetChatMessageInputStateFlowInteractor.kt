package com.caltarix.chatbot.nativechat.domain.interactor

import com.caltarix.chatbot.nativechat.domain.repository.NativeChatSessionRepository
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

/**
 * Whether the user writes to an agent (true) or to the bot.
 */
class GetChatMessageInputStateFlowInteractor @Inject constructor(private val repository: NativeChatSessionRepository) {
    operator fun invoke(): Flow<Boolean> = repository.isOnAgentMode
}
