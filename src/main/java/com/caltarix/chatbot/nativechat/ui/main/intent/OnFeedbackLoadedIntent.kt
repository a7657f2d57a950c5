/*
 * Records that the feedback buttons of an answer were shown, keyed by eventName; nothing is
 * returned.
 */
package com.caltarix.chatbot.nativechat.ui.main.intent

import com.caltarix.chatbot.nativechat.tracking.NativeChatLlmFeedbackTracker
import javax.inject.Inject

class OnFeedbackLoadedIntent @Inject constructor(private val tracker: NativeChatLlmFeedbackTracker) {
    operator fun invoke(eventName: String) {
        tracker.trackFeedbackButtonsShown(eventName)
    }
}
