package com.caltarix.chatbot.api.domain.model

import java.io.Serializable

/**
 * Where and for whom a support chat was opened.
 */
data class ChatSessionStartParams(
    val bookingId: String,
    val eventName: String,
    val userEmail: String,
    val entryPoint: EntryPoint,
) : Serializable {
    enum class EntryPoint {
        TRIP_DETAILS,
        MY_AREA,
    }
}
