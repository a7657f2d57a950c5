/*
 * The kind of booking; its lowercased name becomes the chat's eventName.
 */
package com.caltarix.chatbot.api.domain.model

enum class ChatBotBookingType {
    FLIGHT,
    ACCOMMODATION,
}
