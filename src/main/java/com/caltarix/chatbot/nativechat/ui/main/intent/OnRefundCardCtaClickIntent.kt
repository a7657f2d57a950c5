/*
 * Handles a tap on the refund card's call to action. It asks the booking messages facade for a
 * refund status URL built from the booking id and user email. It then opens that URL in an in-app
 * web page with a toolbar and the facade's page title.
 */
package com.caltarix.chatbot.nativechat.ui.main.intent

import com.caltarix.chatbot.api.domain.model.ChatSessionStartParams
import com.caltarix.chatbot.nativechat.domain.cms.NativeChatCmsProvider
import com.caltarix.chatbot.nativechat.ui.main.event.NativeChatUiEvent
import com.caltarix.domain.deeplinks.OpenUrlModel
import com.caltarix.domain.incidents.BookingMessagesFacade

internal class OnRefundCardCtaClickIntent(
    private val bookingMessagesFacade: BookingMessagesFacade,
    private val cmsProvider: NativeChatCmsProvider,
) {
    suspend operator fun invoke(params: ChatSessionStartParams): NativeChatUiEvent {
        val refundUrl = bookingMessagesFacade.getRefundStatusUrl(params.bookingId, params.userEmail)
        val refundPageTitle = bookingMessagesFacade.refundStatusPageTitle

        // An empty URL is the only failure checked here, and it yields the CMS error toast. The
        // title is still read on that path but goes unused.
        return if (refundUrl.isEmpty()) {
            NativeChatUiEvent.ShowToastMessage(cmsProvider.unableToOpenPageErrorMessage)
        } else {
            NativeChatUiEvent.OpenWebPageInternal(
                OpenUrlModel(
                    url = refundUrl,
                    title = refundPageTitle,
                    hasToolbar = true
                )
            )
        }
    }
}
