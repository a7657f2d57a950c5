/*
 * Reads the support chat's texts from localizables.
 */
package com.caltarix.chatbot.nativechat.data

import com.caltarix.chatbot.nativechat.domain.cms.NativeChatCmsProvider
import com.caltarix.domain.adapter.GetLocalizablesInterface
import javax.inject.Inject

class NativeChatCmsProviderImpl @Inject constructor(
    private val localizables: GetLocalizablesInterface,
) : NativeChatCmsProvider {
    /**
     * A getter, so the text is looked up again on every read instead of once at construction.
     */
    override val unableToOpenPageErrorMessage: String
        get() = localizables.getString("nativechat_unable_to_open_page")
}
