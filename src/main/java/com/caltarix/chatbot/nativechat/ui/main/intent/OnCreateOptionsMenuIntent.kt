/*
 * Decides whether the options menu shows the support phone entry point, and records a display
 * event when it does. The interactor's boolean both gates the tracking and is passed through
 * unchanged in the returned PhoneEntryPoint event.
 */
package com.caltarix.chatbot.nativechat.ui.main.intent

import com.caltarix.chatbot.api.domain.model.ChatSessionStartParams
import com.caltarix.chatbot.nativechat.domain.interactor.SupportPhoneEntryPointInteractor
import com.caltarix.chatbot.nativechat.ui.main.NativeChatTrackerHelper
import com.caltarix.chatbot.nativechat.ui.main.event.NativeChatUiEvent

internal class OnCreateOptionsMenuIntent(
    private val tracker: NativeChatTrackerHelper,
    private val supportPhoneEntryPointInteractor: SupportPhoneEntryPointInteractor,
) {
    suspend operator fun invoke(params: ChatSessionStartParams): NativeChatUiEvent {
        val shouldDisplayEntryPoint = supportPhoneEntryPointInteractor(params)
        if (shouldDisplayEntryPoint) {
            // MY_AREA sessions are tracked as the VIP variant and every other entry point uses the
            // standard event. Nothing is tracked when the entry point is hidden.
            if (params.entryPoint == ChatSessionStartParams.EntryPoint.MY_AREA) {
                tracker.trackVipSupportPhoneEntryPointDisplayed(params.bookingId)
            } else {
                tracker.trackPhoneEntryPointDisplayed(params.bookingId)
            }
        }
        return NativeChatUiEvent.PhoneEntryPoint(shouldDisplayEntryPoint)
    }
}
