package com.caltarix.chatbot.nativechat.ui.main

import com.caltarix.chatbot.nativechat.domain.repository.NativeChatSessionRepository
import com.caltarix.chatbot.nativechat.ui.main.event.NativeChatUiEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import javax.inject.Inject

/**
 * Events that come from the conversation itself: when an agent takes over, the phone entry point goes.
 */
class GetChatUiEvents @Inject constructor(private val repository: NativeChatSessionRepository) {
    operator fun invoke(): Flow<NativeChatUiEvent> =
        repository.isOnAgentMode.drop(1).filter { it }.map { NativeChatUiEvent.PhoneEntryPoint(false) }
}
