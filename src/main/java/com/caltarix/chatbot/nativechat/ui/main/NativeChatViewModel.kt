/*
 * Holds the state of the chat screen and turns user actions into work. onIntent passes every
 * NativeChatViewModelIntent, together with the view model itself, to NativeChatIntentHandler in a
 * new coroutine. The view model gets sendEvent and uiEvent by delegating EventEmitter to
 * EventEmitterImpl, and it also forwards the events of GetChatUiEvents into that stream. On
 * creation it reads the start params, records the session opening through ChatSessionHelper, and
 * fills in the VIP footer text when ShouldShowVipSupportToolbarFooterInteractor agrees.
 */
package com.caltarix.chatbot.nativechat.ui.main

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.caltarix.chatbot.api.domain.model.ChatSessionStartParams
import com.caltarix.chatbot.nativechat.domain.cms.NativeChatCmsProvider
import com.caltarix.chatbot.nativechat.domain.interactor.AddDelegationEvent
import com.caltarix.chatbot.nativechat.domain.interactor.GetChatListInteractor
import com.caltarix.chatbot.nativechat.domain.interactor.GetChatMessageInputStateFlowInteractor
import com.caltarix.chatbot.nativechat.domain.interactor.ResendMessageToChatInteractor
import com.caltarix.chatbot.nativechat.domain.interactor.ShouldShowVipSupportToolbarFooterInteractor
import com.caltarix.chatbot.nativechat.domain.resources.NativeChatResourcesProvider
import com.caltarix.chatbot.nativechat.domain.resources.VipSupportToolbarFooterResourcesProvider
import com.caltarix.chatbot.nativechat.ui.main.event.NativeChatUiEvent
import com.caltarix.chatbot.nativechat.ui.main.intent.NativeChatIntentHandler
import com.caltarix.chatbot.nativechat.ui.main.intent.NativeChatViewModelIntent
import com.caltarix.chatbot.nativechat.ui.main.mapper.VipSupportToolbarFooterUiModelMapper
import com.caltarix.presentation.common.EventEmitter
import com.caltarix.presentation.common.EventEmitterImpl
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * The support chat screen: its conversation, whether an agent writes, the VIP footer, and the user's
 * actions, each handed to the intent handler, whose answer comes back as a UI event. The start params
 * are the screen's saved state ([START_PARAMS]).
 */
internal class NativeChatViewModel(
    private val addDelegationEvent: AddDelegationEvent,
    getChatListInteractor: GetChatListInteractor,
    private val chatSessionHelper: ChatSessionHelper,
    private val cmsProvider: NativeChatCmsProvider,
    getChatMessageInputStateFlowInteractor: GetChatMessageInputStateFlowInteractor,
    getChatUiEvents: GetChatUiEvents,
    private val nativeChatIntentHandler: NativeChatIntentHandler,
    private val quickReplyEventHelper: QuickReplyEventHelper,
    private val resendMessageToChatInteractor: ResendMessageToChatInteractor,
    private val resourcesProvider: NativeChatResourcesProvider,
    savedStateHandle: SavedStateHandle,
    private val vipSupportToolbarFooterUiModelMapper: VipSupportToolbarFooterUiModelMapper,
    private val vipSupportToolbarFooterResourcesProvider: VipSupportToolbarFooterResourcesProvider,
    private val shouldShowVipSupportToolbarFooterInteractor: ShouldShowVipSupportToolbarFooterInteractor,
) : ViewModel(), EventEmitter<NativeChatUiEvent> by EventEmitterImpl() {

    /**
     * requireNotNull throws IllegalArgumentException when the saved state has no value under
     * START_PARAMS, so the view model cannot be built without start params.
     */
    val startParams: ChatSessionStartParams = requireNotNull(savedStateHandle[START_PARAMS])
    /**
     * The flow is obtained once here, so every collector shares the same flow instance.
     */
    val messages: Flow<List<String>> = getChatListInteractor()
    val isOnAgentMode: Flow<Boolean> = getChatMessageInputStateFlowInteractor()

    /**
     * Stays null, which means no footer, unless the check in init succeeds. vipSupportFooter
     * exposes the value read-only.
     */
    private val vipFooter = MutableStateFlow<String?>(null)
    val vipSupportFooter: StateFlow<String?> = vipFooter

    init {
        // join does nothing when this helper has already joined equal params, so a repeated
        // identical join does not track a second opening.
        chatSessionHelper.join(startParams)
        viewModelScope.launch {
            // The check runs asynchronously, so the footer stays null until it returns true, for
            // example for a Prime member who opened the chat from MY_AREA.
            if (shouldShowVipSupportToolbarFooterInteractor(startParams)) {
                vipFooter.value = vipSupportToolbarFooterUiModelMapper.map()
            }
        }
        // Relays events that come from the conversation, such as hiding the phone entry point when
        // an agent takes over. They go into the same stream the activity collects, and collection
        // stops when the view model is cleared.
        viewModelScope.launch { getChatUiEvents().collect { sendEvent(it) } }
    }

    fun onIntent(intent: NativeChatViewModelIntent) {
        // Each intent gets its own coroutine on viewModelScope, so a slow handler does not hold up
        // the next tap. All of these coroutines are cancelled when the view model is cleared.
        viewModelScope.launch { nativeChatIntentHandler(this@NativeChatViewModel, intent) }
    }

    fun onAgentJoined() = addDelegationEvent()

    fun onResendMessage(message: String) {
        // The resend is cancelled if the view model is cleared before it finishes.
        viewModelScope.launch { resendMessageToChatInteractor(message) }
    }

    companion object {
        /**
         * The saved-state key of the start params. NativeChatActivity.createIntent uses the same
         * key.
         */
        const val START_PARAMS = "chat_session_start_params"
    }
}
