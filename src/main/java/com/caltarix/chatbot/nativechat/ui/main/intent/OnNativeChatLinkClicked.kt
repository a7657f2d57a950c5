package com.caltarix.chatbot.nativechat.ui.main.intent

import com.caltarix.chatbot.nativechat.ui.main.event.NativeChatUiEvent
import javax.inject.Inject

/**
 * A link of the conversation opens in the browser; anything but a web link is ignored.
 */
class OnNativeChatLinkClicked @Inject constructor() {
    operator fun invoke(url: String): NativeChatUiEvent? =
        if (url.startsWith("http://") || url.startsWith("https://")) NativeChatUiEvent.OpenWebPageExternal(url) else null
}
