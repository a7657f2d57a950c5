package com.caltarix.chatbot.nativechat.domain.resources

/**
 * Icons of the VIP support footer of the chat toolbar.
 */
interface VipSupportToolbarFooterResourcesProvider
