/*
 * The rating picked on a feedback button, carried by OnLlmFeedbackClicked.
 */
package com.caltarix.chatbot.nativechat.ui.main.view.feedbackbutton

enum class ChatLLMFeedback {
    THUMBS_UP,
    THUMBS_DOWN,
}
