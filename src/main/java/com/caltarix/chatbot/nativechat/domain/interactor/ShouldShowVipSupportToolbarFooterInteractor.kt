package com.caltarix.chatbot.nativechat.domain.interactor

import com.caltarix.chatbot.api.domain.model.ChatSessionStartParams
import com.caltarix.domain.adapter.ExposedGetPrimeMembershipStatusInteractor
import javax.inject.Inject

/**
 * The VIP support line is offered to Prime members who open the chat from their account.
 */
class ShouldShowVipSupportToolbarFooterInteractor @Inject constructor(
    private val getPrimeMembershipStatusInteractor: ExposedGetPrimeMembershipStatusInteractor,
) {
    suspend operator fun invoke(params: ChatSessionStartParams): Boolean =
        params.entryPoint == ChatSessionStartParams.EntryPoint.MY_AREA &&
            getPrimeMembershipStatusInteractor.await().isPrimeOrPrimeMode
}
