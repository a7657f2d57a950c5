/*
 * Forwards analytics events from the main chat screen to a NativeChatTracker, one method per
 * event, passing each argument through unchanged. The only logic is in quick-reply tracking, which
 * picks the tracker call from the reply's parent tag. The helper keeps no state beyond the
 * injected tracker, so its methods may be called in any order.
 */
package com.caltarix.chatbot.nativechat.ui.main

import com.caltarix.chatbot.nativechat.domain.model.messages.UserQuickRepliesMessage
import com.caltarix.chatbot.nativechat.tracking.NativeChatTracker

class NativeChatTrackerHelper(private val tracker: NativeChatTracker) {

    fun trackBackButtonClicked(bookingId: String) {
        tracker.trackBackButtonClickedOnMainChatScreen(bookingId)
    }

    /**
     * A reply tagged FEEDBACK_SURVEY is reported as a survey option click, and an untagged reply
     * (null parentTag) as a plain quick-reply click. Both calls pass the reply's payload and the
     * booking id.
     */
    fun trackQuickReplyClicked(quickReply: UserQuickRepliesMessage.QuickReply, bookingId: String) {
        when (quickReply.parentTag) {
            UserQuickRepliesMessage.Tag.FEEDBACK_SURVEY -> tracker.trackFeedbackSurveyOptionClicked(quickReply.payload, bookingId)
            null -> tracker.trackQuickReplyClicked(quickReply.payload, bookingId)
        }
    }

    fun trackScreenOpened(entryPoint: String, eventName: String, bookingId: String) {
        tracker.trackMainChatScreenOpened(entryPoint, eventName, bookingId)
    }

    fun trackCardLoaded(trackerKey: String) {
        tracker.trackCardLoaded(trackerKey)
    }

    fun trackChatIsPaused(eventName: String, chatMode: String) {
        tracker.trackChatIsPaused(eventName, chatMode)
    }

    fun trackChangeNameCardCtaClicked() {
        tracker.trackChangeNameCardCtaClicked()
    }

    fun trackPhoneEntryPointDisplayed(bookingId: String) {
        tracker.trackPhoneEntryPointDisplayed(bookingId)
    }

    fun trackPhoneEntryPointClicked(bookingId: String) {
        tracker.trackPhoneEntryPointClicked(bookingId)
    }

    fun trackVipSupportPhoneEntryPointDisplayed(bookingId: String) {
        tracker.trackVipSupportPhoneEntryPointDisplayed(bookingId)
    }

    fun trackVipSupportPhoneEntryPointClicked(bookingId: String) {
        tracker.trackVipSupportPhoneEntryPointClicked(bookingId)
    }
}
