package com.caltarix.chatbot.api.domain.model

/**
 * The screen that shows the chat button; it names the chat's entry point.
 */
sealed class ChatBotFabScreenType(val entryPoint: ChatSessionStartParams.EntryPoint) {
    data object TripDetails : ChatBotFabScreenType(ChatSessionStartParams.EntryPoint.TRIP_DETAILS)
}
