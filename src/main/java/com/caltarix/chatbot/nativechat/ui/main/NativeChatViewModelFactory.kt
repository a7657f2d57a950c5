/*
 * Builds NativeChatViewModel instances for the main chat screen. Each one gets the injected
 * interactors, helpers, providers and mapper, plus the SavedStateHandle that the saved-state
 * machinery supplies. The factory holds only these dependencies, so all view models it creates
 * share the same instances. Requests for any other ViewModel class fail before anything is
 * constructed.
 */
package com.caltarix.chatbot.nativechat.ui.main

import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.caltarix.chatbot.nativechat.domain.cms.NativeChatCmsProvider
import com.caltarix.chatbot.nativechat.domain.interactor.AddDelegationEvent
import com.caltarix.chatbot.nativechat.domain.interactor.GetChatListInteractor
import com.caltarix.chatbot.nativechat.domain.interactor.GetChatMessageInputStateFlowInteractor
import com.caltarix.chatbot.nativechat.domain.interactor.ResendMessageToChatInteractor
import com.caltarix.chatbot.nativechat.domain.interactor.ShouldShowVipSupportToolbarFooterInteractor
import com.caltarix.chatbot.nativechat.domain.resources.NativeChatResourcesProvider
import com.caltarix.chatbot.nativechat.domain.resources.VipSupportToolbarFooterResourcesProvider
import com.caltarix.chatbot.nativechat.ui.main.intent.NativeChatIntentHandler
import com.caltarix.chatbot.nativechat.ui.main.mapper.VipSupportToolbarFooterUiModelMapper

internal class NativeChatViewModelFactory(
    private val addDelegationEvent: AddDelegationEvent,
    private val getChatListInteractor: GetChatListInteractor,
    private val chatSessionHelper: ChatSessionHelper,
    private val cmsProvider: NativeChatCmsProvider,
    private val getChatMessageInputStateFlowInteractor: GetChatMessageInputStateFlowInteractor,
    private val getChatUiEvents: GetChatUiEvents,
    private val nativeChatIntentHandler: NativeChatIntentHandler,
    private val quickReplyEventHelper: QuickReplyEventHelper,
    private val resendMessageToChatInteractor: ResendMessageToChatInteractor,
    private val resourcesProvider: NativeChatResourcesProvider,
    private val vipSupportToolbarFooterUiModelMapper: VipSupportToolbarFooterUiModelMapper,
    private val vipSupportToolbarFooterResourcesProvider: VipSupportToolbarFooterResourcesProvider,
    private val shouldShowVipSupportToolbarFooterInteractor: ShouldShowVipSupportToolbarFooterInteractor
) : AbstractSavedStateViewModelFactory() {

    /**
     * The framework calls this with the view model key and a SavedStateHandle for that key. The
     * handle is passed as the eleventh constructor argument, between resourcesProvider and the VIP
     * toolbar footer mapper. The arguments are positional, so their order must match
     * NativeChatViewModel's constructor.
     */
    override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
        // require throws IllegalArgumentException for any other class. Because the check is
        // equality rather than assignability, a subclass of NativeChatViewModel is rejected too.
        require(modelClass == NativeChatViewModel::class.java)
        // Generic erasure means the cast to T is not checked at runtime. The require above keeps
        // it correct, since T can then only be NativeChatViewModel.
        @Suppress("UNCHECKED_CAST")
        return NativeChatViewModel(
            addDelegationEvent,
            getChatListInteractor,
            chatSessionHelper,
            cmsProvider,
            getChatMessageInputStateFlowInteractor,
            getChatUiEvents,
            nativeChatIntentHandler,
            quickReplyEventHelper,
            resendMessageToChatInteractor,
            resourcesProvider,
            handle,
            vipSupportToolbarFooterUiModelMapper,
            vipSupportToolbarFooterResourcesProvider,
            shouldShowVipSupportToolbarFooterInteractor
        ) as T
    }
}
