package com.caltarix.chatbot.nativechat.domain.repository

import com.caltarix.chatbot.api.domain.model.ChatSessionStartParams
import com.caltarix.chatbot.nativechat.domain.model.feedback.SaveFeedbackRequest
import kotlinx.coroutines.flow.MutableStateFlow
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The state of the support chat of this app run: its messages, whether an agent took over, the
 * feedback given to answers and the params of the chat to resume.
 */
@Singleton
class NativeChatSessionRepository @Inject constructor() {
    val messages = MutableStateFlow<List<String>>(emptyList())
    val isOnAgentMode = MutableStateFlow(false)
    val feedback = mutableListOf<SaveFeedbackRequest>()
    var storedParams: ChatSessionStartParams? = null
}
