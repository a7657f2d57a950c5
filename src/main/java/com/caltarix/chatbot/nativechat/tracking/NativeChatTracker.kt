/*
 * Lists the analytics calls of the chat screen. Each method reports one action or one display, and
 * most are keyed by the bookingId of the chat. NativeChatTrackerImpl turns every call into a
 * labelled event under one shared category and action.
 */
package com.caltarix.chatbot.nativechat.tracking

/**
 * Analytics of the support chat screen.
 */
interface NativeChatTracker {
    fun trackBackButtonClickedOnMainChatScreen(bookingId: String)
    fun trackFeedbackSurveyOptionClicked(payload: String, bookingId: String)
    fun trackQuickReplyClicked(payload: String, bookingId: String)
    fun trackMainChatScreenOpened(entryPoint: String, eventName: String, bookingId: String)
    fun trackCardLoaded(trackerKey: String)
    fun trackChatIsPaused(eventName: String, chatMode: String)
    fun trackChangeNameCardCtaClicked()
    fun trackPhoneEntryPointDisplayed(bookingId: String)
    fun trackPhoneEntryPointClicked(bookingId: String)
    fun trackVipSupportPhoneEntryPointDisplayed(bookingId: String)
    fun trackVipSupportPhoneEntryPointClicked(bookingId: String)
}
