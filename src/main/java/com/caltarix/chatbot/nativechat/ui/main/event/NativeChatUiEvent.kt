/*
 * One-shot instructions from the view model to NativeChatActivity, whose when covers every
 * subtype: leaving the screen, a toast, web pages, the phone item's visibility and the dialer.
 */
package com.caltarix.chatbot.nativechat.ui.main.event

import com.caltarix.domain.deeplinks.OpenUrlModel

sealed class NativeChatUiEvent {
    data object NavigateBack : NativeChatUiEvent()
    data class ShowToastMessage(val message: String) : NativeChatUiEvent()
    data class OpenWebPageExternal(val url: String) : NativeChatUiEvent()
    data class OpenWebPageInternal(val openUrlModel: OpenUrlModel) : NativeChatUiEvent()
    data class PhoneEntryPoint(val isVisible: Boolean) : NativeChatUiEvent()
    data class DisplayPhoneDialog(val bookingId: String) : NativeChatUiEvent()
}
