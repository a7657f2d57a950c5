package com.caltarix.chatbot.nativechat.domain.model.messages

/**
 * The quick replies offered to the user; a reply of a feedback survey carries its tag.
 */
data class UserQuickRepliesMessage(val quickReplies: List<QuickReply>) {
    data class QuickReply(val payload: String, val parentTag: Tag?)

    enum class Tag {
        FEEDBACK_SURVEY,
    }
}
