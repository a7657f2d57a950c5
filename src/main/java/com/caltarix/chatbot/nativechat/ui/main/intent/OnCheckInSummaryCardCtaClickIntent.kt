/*
 * Turns a tap on the check-in summary card's call to action into a UI event. It asks the
 * carrier-support interactor for a URL using the session's booking id and the given carrier code,
 * then maps the Either result to an error toast or to an external web page.
 */
package com.caltarix.chatbot.nativechat.ui.main.intent

import com.caltarix.chatbot.api.domain.model.ChatSessionStartParams
import com.caltarix.chatbot.nativechat.domain.cms.NativeChatCmsProvider
import com.caltarix.chatbot.nativechat.domain.interactor.GetCarrierSupportUrlInteractor
import com.caltarix.chatbot.nativechat.ui.main.event.NativeChatUiEvent
import com.caltarix.domain.core.Either

internal class OnCheckInSummaryCardCtaClickIntent(
    private val cmsProvider: NativeChatCmsProvider,
    private val getCarrierSupportUrlInteractor: GetCarrierSupportUrlInteractor,
) {
    suspend operator fun invoke(params: ChatSessionStartParams, carrierCode: String): NativeChatUiEvent =
        when (val result = getCarrierSupportUrlInteractor(
            bookingId = params.bookingId,
            carrierCode = carrierCode
        )) {
            is Either.Left -> NativeChatUiEvent.ShowToastMessage(cmsProvider.unableToOpenPageErrorMessage)
            is Either.Right -> NativeChatUiEvent.OpenWebPageExternal(result.value.url)
        }
}
