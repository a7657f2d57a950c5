/*
 * Creates a chat button for a screen and a kind of booking; the button's bookingId starts out
 * empty.
 */
package com.caltarix.chatbot.api.ui.widget

import com.caltarix.chatbot.api.domain.model.ChatBotBookingType
import com.caltarix.chatbot.api.domain.model.ChatBotFabScreenType

interface ChatBotFloatingButtonFactory {
    fun create(screenType: ChatBotFabScreenType, bookingType: ChatBotBookingType): ChatBotFloatingButton
}
