package com.caltarix.chatbot.nativechat.domain.interactor

import com.caltarix.chatbot.api.domain.model.ChatSessionStartParams
import com.caltarix.domain.adapter.GetLocalizablesInterface
import javax.inject.Inject

/**
 * The phone entry point is shown when the market has a support phone for chats about a booking.
 */
class SupportPhoneEntryPointInteractor @Inject constructor(private val localizables: GetLocalizablesInterface) {
    suspend operator fun invoke(params: ChatSessionStartParams): Boolean =
        params.bookingId.isNotEmpty() && !localizables.isLocalizableNotFound(SUPPORT_PHONE)

    private companion object {
        const val SUPPORT_PHONE = "nativechat_support_phone"
    }
}
