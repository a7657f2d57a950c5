/*
 * Routes each chat-screen intent to the collaborator that handles it and forwards any UI event it
 * produces to the emitter. The when expression turns the intent into a value: navigation-style
 * branches return whatever their handler returns, while tracking, feedback, pause and send-message
 * branches run their handler and yield null explicitly. After the when, only a value that is a
 * NativeChatUiEvent is sent, so intents with no visible outcome emit nothing. Because the when is
 * used as a value and has no else branch, a new intent subtype needs its own branch here.
 */
package com.caltarix.chatbot.nativechat.ui.main.intent

import com.caltarix.chatbot.nativechat.domain.interactor.SendTextMessageToChatInteractor
import com.caltarix.chatbot.nativechat.ui.main.event.NativeChatUiEvent
import com.caltarix.presentation.common.EventEmitter

internal class NativeChatIntentHandler(
    private val onBackButtonClickedIntent: OnBackButtonClickedIntent,
    private val onCardLoadedIntent: OnCardLoadedIntent,
    private val onChangeNameCardCtaClickIntent: OnChangeNameCardCtaClickIntent,
    private val onCheckInSummaryCardCtaClickIntent: OnCheckInSummaryCardCtaClickIntent,
    private val onCreateOptionsMenuIntent: OnCreateOptionsMenuIntent,
    private val onPhoneEntryPointClickedIntent: OnPhoneEntryPointClickedIntent,
    private val onRefundCardCtaClickIntent: OnRefundCardCtaClickIntent,
    private val onFeedbackLoadedIntent: OnFeedbackLoadedIntent,
    private val onFeedbackClickedIntent: OnFeedbackClickedIntent,
    private val onChatPausedIntent: OnChatPausedIntent,
    private val sendTextMessageToChatInteractor: SendTextMessageToChatInteractor,
    private val onNativeChatLinkClicked: OnNativeChatLinkClicked
) {

    /**
     * Runs the intent's handler to completion first and only then emits, so at most one event is
     * sent per call.
     */
    suspend operator fun invoke(
        emitter: EventEmitter<NativeChatUiEvent>,
        intent: NativeChatViewModelIntent
    ) {
        val event = when (intent) {
            is NativeChatViewModelIntent.OnBackButtonClicked -> {
                onBackButtonClickedIntent(intent.startParams)
            }
            is NativeChatViewModelIntent.OnCardLoaded -> {
                onCardLoadedIntent(intent.baseCardMessageUiModel)
                // Null marks a branch that has no UI event; the check below skips it.
                null
            }
            is NativeChatViewModelIntent.OnChangeNameCardCtaClick -> {
                onChangeNameCardCtaClickIntent(intent.startParams, intent.changeNameCardUiModel)
            }
            is NativeChatViewModelIntent.OnCheckInSummaryCardCtaClick -> {
                onCheckInSummaryCardCtaClickIntent(intent.startParams, intent.airlineReference)
            }
            is NativeChatViewModelIntent.OnCreateOptionsMenu -> {
                onCreateOptionsMenuIntent(intent.startParams)
            }
            is NativeChatViewModelIntent.OnPhoneEntryPointClicked -> {
                onPhoneEntryPointClickedIntent(intent.startParams)
            }
            is NativeChatViewModelIntent.OnRefundCardCtaClick -> {
                onRefundCardCtaClickIntent(intent.startParams)
            }
            is NativeChatViewModelIntent.OnLlmFeedbackLoaded -> {
                onFeedbackLoadedIntent(intent.eventName)
                null
            }
            is NativeChatViewModelIntent.OnLlmFeedbackClicked -> {
                // The handler's sessionId argument is filled from the intent's eventName field.
                onFeedbackClickedIntent(
                    messageId = intent.messageId,
                    sessionId = intent.eventName,
                    feedback = intent.feedbackType
                )
                null
            }
            is NativeChatViewModelIntent.OnChatPaused -> {
                onChatPausedIntent(intent.startParams, intent.onBackButtonPressed)
                null
            }
            is NativeChatViewModelIntent.OnSendMessageClicked -> {
                sendTextMessageToChatInteractor(intent.message)
                null
            }
            is NativeChatViewModelIntent.OnChatLinkClicked -> onNativeChatLinkClicked(intent.url)
        }

        // The is check drops null and smart-casts the value for sendEvent; any branch value that
        // is not a NativeChatUiEvent is dropped the same way.
        if (event is NativeChatUiEvent) {
            emitter.sendEvent(event)
        }
    }
}
