/*
 * Handles a tap on the phone entry point by recording a click event and then returning an event
 * that opens the phone dialog for the session's booking.
 */
package com.caltarix.chatbot.nativechat.ui.main.intent

import com.caltarix.chatbot.api.domain.model.ChatSessionStartParams
import com.caltarix.chatbot.nativechat.domain.interactor.ShouldShowVipSupportToolbarFooterInteractor
import com.caltarix.chatbot.nativechat.ui.main.NativeChatTrackerHelper
import com.caltarix.chatbot.nativechat.ui.main.event.NativeChatUiEvent

internal class OnPhoneEntryPointClickedIntent(
    private val tracker: NativeChatTrackerHelper,
    private val shouldShowVipSupportToolbarFooterInteractor: ShouldShowVipSupportToolbarFooterInteractor,
) {
    suspend operator fun invoke(params: ChatSessionStartParams): NativeChatUiEvent {
        // The VIP choice here comes from the toolbar-footer interactor, not from the MY_AREA check
        // used when the menu is created.
        if (shouldShowVipSupportToolbarFooterInteractor(params)) {
            tracker.trackVipSupportPhoneEntryPointClicked(params.bookingId)
        } else {
            tracker.trackPhoneEntryPointClicked(params.bookingId)
        }
        return NativeChatUiEvent.DisplayPhoneDialog(params.bookingId)
    }
}
