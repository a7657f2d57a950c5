/*
 * Reports chat screen analytics through TrackerController, with category chat_native and action
 * chat_native_main on every event. Each override only builds its own label and passes it to event,
 * which adds the page suffix. Labels therefore differ only in their prefix and in the values put
 * into them, and those values are inserted as given, without escaping.
 */
package com.caltarix.chatbot.nativechat.tracking

import com.caltarix.domain.common.tracking.TrackerController
import javax.inject.Inject

class NativeChatTrackerImpl @Inject constructor(
    private val tracker: TrackerController,
) : NativeChatTracker {

    override fun trackBackButtonClickedOnMainChatScreen(bookingId: String) =
        event("click:back_id:$bookingId")

    override fun trackFeedbackSurveyOptionClicked(payload: String, bookingId: String) =
        event("click:survey-$payload" + "_id:$bookingId")

    override fun trackQuickReplyClicked(payload: String, bookingId: String) =
        event("click:quick-reply-$payload" + "_id:$bookingId")

    /**
     * For example, entry point MY_AREA, event e1 and booking 42 give
     * "onload:chat_from:MY_AREA_event:e1_id:42", which is sent as
     * "onload:chat_from:MY_AREA_event:e1_id:42_pag:chat".
     */
    override fun trackMainChatScreenOpened(entryPoint: String, eventName: String, bookingId: String) =
        event("onload:chat_from:$entryPoint" + "_event:$eventName" + "_id:$bookingId")

    override fun trackCardLoaded(trackerKey: String) = event("onload:card-$trackerKey")

    override fun trackChatIsPaused(eventName: String, chatMode: String) =
        event("pause:chat_event:$eventName" + "_mode:$chatMode")

    override fun trackChangeNameCardCtaClicked() = event("click:change-name")

    override fun trackPhoneEntryPointDisplayed(bookingId: String) = event("onload:phone_id:$bookingId")

    override fun trackPhoneEntryPointClicked(bookingId: String) = event("click:phone_id:$bookingId")

    override fun trackVipSupportPhoneEntryPointDisplayed(bookingId: String) = event("onload:vip-phone_id:$bookingId")

    override fun trackVipSupportPhoneEntryPointClicked(bookingId: String) = event("click:vip-phone_id:$bookingId")

    /**
     * This is the single place where the "_pag:chat" suffix is added, so every label sent by this
     * class ends with it.
     */
    private fun event(label: String) = tracker.trackEvent(CATEGORY, ACTION, "${label}_pag:chat")

    private companion object {
        const val CATEGORY = "chat_native"
        const val ACTION = "chat_native_main"
    }
}
