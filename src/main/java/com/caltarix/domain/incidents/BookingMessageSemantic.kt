package com.caltarix.domain.incidents

/**
 * The tone of a booking status message.
 */
enum class BookingMessageSemantic {
    CRITICAL,
    INFORMATIVE,
    SUCCESSFUL,
    UNKNOWN
}
