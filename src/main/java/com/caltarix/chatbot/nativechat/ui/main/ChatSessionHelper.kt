package com.caltarix.chatbot.nativechat.ui.main

import com.caltarix.chatbot.api.domain.model.ChatSessionStartParams
import javax.inject.Inject

/**
 * Opens a chat session: its opening is tracked once per params.
 */
class ChatSessionHelper @Inject constructor(private val tracker: NativeChatTrackerHelper) {
    private var joined: ChatSessionStartParams? = null

    fun join(params: ChatSessionStartParams) {
        if (joined == params) return
        joined = params
        tracker.trackScreenOpened(params.entryPoint.name, params.eventName, params.bookingId)
    }
}
