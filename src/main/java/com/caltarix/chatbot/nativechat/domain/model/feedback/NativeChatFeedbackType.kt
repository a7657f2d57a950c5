/*
 * The two ratings a user can give to an assistant's answer.
 */
package com.caltarix.chatbot.nativechat.domain.model.feedback

enum class NativeChatFeedbackType {
    THUMBS_UP,
    THUMBS_DOWN,
}
