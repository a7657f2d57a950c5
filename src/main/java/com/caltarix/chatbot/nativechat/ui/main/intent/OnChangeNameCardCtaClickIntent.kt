/*
 * Handles a tap on the change-name card: it records the click and then answers with a UI event
 * that the activity acts on.
 */
package com.caltarix.chatbot.nativechat.ui.main.intent

import com.caltarix.chatbot.api.domain.model.ChatSessionStartParams
import com.caltarix.chatbot.nativechat.domain.cms.NativeChatCmsProvider
import com.caltarix.chatbot.nativechat.ui.main.NativeChatTrackerHelper
import com.caltarix.chatbot.nativechat.ui.main.event.NativeChatUiEvent
import com.caltarix.chatbot.nativechat.ui.main.model.ChangeNameCardUiModel
import com.caltarix.domain.deeplinks.OpenUrlModel
import javax.inject.Inject

/**
 * Opens the name-change page of the card in the app, or tells that it cannot be opened.
 */
class OnChangeNameCardCtaClickIntent @Inject constructor(
    private val tracker: NativeChatTrackerHelper,
    private val cmsProvider: NativeChatCmsProvider,
) {
    suspend operator fun invoke(
        params: ChatSessionStartParams,
        changeNameCardUiModel: ChangeNameCardUiModel,
    ): NativeChatUiEvent {
        tracker.trackChangeNameCardCtaClicked()
        val url = changeNameCardUiModel.url
        // A null url and an empty url both lead to the CMS error text, shown as a toast.
        return if (url.isNullOrEmpty()) {
            NativeChatUiEvent.ShowToastMessage(cmsProvider.unableToOpenPageErrorMessage)
        } else {
            // The title is left empty and the page opens in the in-app web view. The activity
            // passes only url and title on as extras.
            NativeChatUiEvent.OpenWebPageInternal(OpenUrlModel(url = url, title = "", hasToolbar = true))
        }
    }
}
