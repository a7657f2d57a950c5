/*
 * Reports analytics for the assistant's feedback buttons to TrackerController, always under
 * category chat_native and action chat_native_llm_feedback. Each label ends with "_pag:chat".
 */
package com.caltarix.chatbot.nativechat.tracking

import com.caltarix.chatbot.nativechat.domain.model.feedback.NativeChatFeedbackType
import com.caltarix.domain.common.tracking.TrackerController
import java.util.Locale
import javax.inject.Inject

class NativeChatLlmFeedbackTrackerImpl @Inject constructor(
    private val tracker: TrackerController,
) : NativeChatLlmFeedbackTracker {

    /**
     * Locale.ROOT makes the lowercasing the same on every device language. For example,
     * THUMBS_DOWN with session s1 gives "click:thumbs_down_event:s1_pag:chat".
     */
    override fun trackFeedbackButtonClicked(sessionId: String, feedbackType: NativeChatFeedbackType) =
        tracker.trackEvent(CATEGORY, ACTION, "click:${feedbackType.name.lowercase(Locale.ROOT)}_event:$sessionId" + "_pag:chat")

    override fun trackFeedbackButtonsShown(eventName: String) =
        tracker.trackEvent(CATEGORY, ACTION, "onload:feedback_event:$eventName" + "_pag:chat")

    private companion object {
        const val CATEGORY = "chat_native"
        const val ACTION = "chat_native_llm_feedback"
    }
}
