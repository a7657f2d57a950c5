package com.caltarix.chatbot.nativechat.domain.cms

/**
 * Texts of the support chat.
 */
interface NativeChatCmsProvider {
    val unableToOpenPageErrorMessage: String
}
