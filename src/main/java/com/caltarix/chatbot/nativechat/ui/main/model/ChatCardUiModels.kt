package com.caltarix.chatbot.nativechat.ui.main.model

/**
 * A card of the conversation; trackerKey names it in the analytics.
 */
data class BaseCardMessageUiModel(val trackerKey: String)

/**
 * The card that offers to correct a traveller's name, on the page at url.
 */
data class ChangeNameCardUiModel(val url: String?)
