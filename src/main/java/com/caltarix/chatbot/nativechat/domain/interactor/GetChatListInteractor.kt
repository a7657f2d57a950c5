/*
 * Hands out the session repository's messages flow; each emission is the chat's list of message
 * strings.
 */
package com.caltarix.chatbot.nativechat.domain.interactor

import com.caltarix.chatbot.nativechat.domain.repository.NativeChatSessionRepository
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class GetChatListInteractor @Inject constructor(private val repository: NativeChatSessionRepository) {
    operator fun invoke(): Flow<List<String>> = repository.messages
}
