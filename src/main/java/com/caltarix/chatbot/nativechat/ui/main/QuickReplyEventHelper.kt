/*
 * Handles a tap on a quick reply by tracking it and then sending its payload as if the user had
 * typed it.
 */
package com.caltarix.chatbot.nativechat.ui.main

import com.caltarix.chatbot.nativechat.domain.interactor.SendTextMessageToChatInteractor
import com.caltarix.chatbot.nativechat.domain.model.messages.UserQuickRepliesMessage
import javax.inject.Inject

/**
 * A quick reply is tracked and sent as the user's message.
 */
class QuickReplyEventHelper @Inject constructor(
    private val tracker: NativeChatTrackerHelper,
    private val sendTextMessageToChatInteractor: SendTextMessageToChatInteractor,
) {
    suspend fun onQuickReplyClicked(quickReply: UserQuickRepliesMessage.QuickReply, bookingId: String) {
        // Tracking happens first, even for a blank payload; SendTextMessageToChatInteractor then
        // drops a blank payload and trims any other before it joins the conversation.
        tracker.trackQuickReplyClicked(quickReply, bookingId)
        sendTextMessageToChatInteractor(quickReply.payload)
    }
}
