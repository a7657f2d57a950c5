package com.caltarix.chatbot.keepchat.domain.interactors

import com.caltarix.chatbot.api.domain.model.ChatSessionStartParams
import com.caltarix.chatbot.nativechat.domain.repository.NativeChatSessionRepository
import javax.inject.Inject

/**
 * Keeps the params of the open chat, so that the chat can be resumed later.
 */
class StoreCurrentChatParamsInteractor @Inject constructor(
    private val repository: NativeChatSessionRepository,
) {
    operator fun invoke(params: ChatSessionStartParams) {
        repository.storedParams = params
    }
}
