package com.caltarix.chatbot.nativechat.domain.resources

/**
 * Icons of the support chat screen.
 */
interface NativeChatResourcesProvider
