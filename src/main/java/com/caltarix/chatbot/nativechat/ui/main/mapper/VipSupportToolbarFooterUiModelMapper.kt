package com.caltarix.chatbot.nativechat.ui.main.mapper

import com.caltarix.domain.adapter.GetLocalizablesInterface
import javax.inject.Inject

/**
 * The text of the VIP support footer of the chat toolbar.
 */
class VipSupportToolbarFooterUiModelMapper @Inject constructor(private val localizables: GetLocalizablesInterface) {
    fun map(): String = localizables.getString("nativechat_vip_support_footer")
}
