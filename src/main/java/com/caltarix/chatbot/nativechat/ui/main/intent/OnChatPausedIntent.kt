/*
 * Tracks a chat pause, tagged with the current mode as "agent" or "bot", unless the back button
 * caused the pause.
 */
package com.caltarix.chatbot.nativechat.ui.main.intent

import com.caltarix.chatbot.api.domain.model.ChatSessionStartParams
import com.caltarix.chatbot.keepchat.domain.interactors.GetConversationIsOnAgentModeInteractor
import com.caltarix.chatbot.nativechat.ui.main.NativeChatTrackerHelper
import kotlinx.coroutines.flow.first

class OnChatPausedIntent(
    private val tracker: NativeChatTrackerHelper,
    private val getConversationIsOnAgentModeInteractor: GetConversationIsOnAgentModeInteractor
) {

    /**
     * trackingValue is the exact string sent to the tracker for each mode.
     */
    enum class ChatMode(val trackingValue: String) {
        BOT("bot"),
        AGENT("agent")
    }

    suspend operator fun invoke(params: ChatSessionStartParams, onBackButtonPressed: Boolean) {
        // When onBackButtonPressed is true, nothing is tracked and the agent-mode flow is never
        // read.
        if (!onBackButtonPressed) {
            val eventName: String = params.eventName
            val isOnAgentMode: Boolean = getConversationIsOnAgentModeInteractor().first()
            trackChatIsPaused(eventName, isOnAgentMode)
        }
    }

    private fun trackChatIsPaused(eventName: String, isAgentMode: Boolean) {
        tracker.trackChatIsPaused(eventName, agentMode(isAgentMode))
    }

    private fun agentMode(isAgentMode: Boolean): String {
        // Maps the flag to a label: true gives "agent" and false gives "bot".
        return when (isAgentMode) {
            true -> ChatMode.AGENT.trackingValue
            false -> ChatMode.BOT.trackingValue
        }
    }
}
