/*
 * Handles the back button by tracking the click with the booking id, storing the start params when
 * the conversation is in agent mode, and then returning NavigateBack.
 */
package com.caltarix.chatbot.nativechat.ui.main.intent

import com.caltarix.chatbot.api.domain.model.ChatSessionStartParams
import com.caltarix.chatbot.keepchat.domain.interactors.GetConversationIsOnAgentModeInteractor
import com.caltarix.chatbot.keepchat.domain.interactors.StoreCurrentChatParamsInteractor
import com.caltarix.chatbot.nativechat.ui.main.NativeChatTrackerHelper
import com.caltarix.chatbot.nativechat.ui.main.event.NativeChatUiEvent
import com.caltarix.domain.data.ab.ABTestController
import kotlinx.coroutines.flow.first

class OnBackButtonClickedIntent(
    private val tracker: NativeChatTrackerHelper,
    private val abTestController: ABTestController,
    private val getConversationIsOnAgentModeInteractor: GetConversationIsOnAgentModeInteractor,
    private val storeCurrentChatParamsInteractor: StoreCurrentChatParamsInteractor
) {

    suspend operator fun invoke(params: ChatSessionStartParams): NativeChatUiEvent {
        trackBackButtonClicked(params.bookingId)
        // A conversation an agent has taken over keeps its params, so it can be resumed later.
        if (getConversationIsOnAgentModeInteractor().first()) {
            storeCurrentChatParamsInteractor(params)
        }
        // Returned in both modes, so navigation does not depend on the stored params.
        return NativeChatUiEvent.NavigateBack
    }

    private fun trackBackButtonClicked(bookingId: String) {
        tracker.trackBackButtonClicked(bookingId)
    }
}
