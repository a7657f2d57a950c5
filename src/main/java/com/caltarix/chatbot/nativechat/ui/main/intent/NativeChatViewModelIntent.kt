/*
 * Each subclass carries what the intent handler needs for one user action on the chat screen.
 * NativeChatActivity builds the intents for back, the menu, the phone item, pausing and sending,
 * and fills their startParams from the view model.
 */
package com.caltarix.chatbot.nativechat.ui.main.intent

import com.caltarix.chatbot.api.domain.model.ChatSessionStartParams
import com.caltarix.chatbot.nativechat.ui.main.model.BaseCardMessageUiModel
import com.caltarix.chatbot.nativechat.ui.main.model.ChangeNameCardUiModel
import com.caltarix.chatbot.nativechat.ui.main.view.feedbackbutton.ChatLLMFeedback

/**
 * What the user did on the chat screen.
 */
sealed class NativeChatViewModelIntent {
    data class OnBackButtonClicked(val startParams: ChatSessionStartParams) : NativeChatViewModelIntent()
    data class OnCardLoaded(val baseCardMessageUiModel: BaseCardMessageUiModel) : NativeChatViewModelIntent()
    data class OnChangeNameCardCtaClick(
        val startParams: ChatSessionStartParams,
        val changeNameCardUiModel: ChangeNameCardUiModel,
    ) : NativeChatViewModelIntent()
    data class OnCheckInSummaryCardCtaClick(
        val startParams: ChatSessionStartParams,
        val airlineReference: String,
    ) : NativeChatViewModelIntent()
    data class OnCreateOptionsMenu(val startParams: ChatSessionStartParams) : NativeChatViewModelIntent()
    data class OnPhoneEntryPointClicked(val startParams: ChatSessionStartParams) : NativeChatViewModelIntent()
    data class OnRefundCardCtaClick(val startParams: ChatSessionStartParams) : NativeChatViewModelIntent()
    data class OnLlmFeedbackLoaded(val eventName: String) : NativeChatViewModelIntent()
    /**
     * feedbackType uses ChatLLMFeedback from the view layer, which has the same two constants as
     * NativeChatFeedbackType used by the feedback tracker.
     */
    data class OnLlmFeedbackClicked(
        val messageId: String,
        val eventName: String,
        val feedbackType: ChatLLMFeedback,
    ) : NativeChatViewModelIntent()
    /**
     * onBackButtonPressed comes from the activity's isFinishing, so it is true whenever the pause
     * comes from the screen being finished, whatever finished it.
     */
    data class OnChatPaused(
        val startParams: ChatSessionStartParams,
        val onBackButtonPressed: Boolean,
    ) : NativeChatViewModelIntent()
    /**
     * Carries the field's raw text; blank or padded text is not filtered in this class.
     */
    data class OnSendMessageClicked(val message: String) : NativeChatViewModelIntent()
    data class OnChatLinkClicked(val url: String) : NativeChatViewModelIntent()
}
