package garnofen.core.ui.modules.bookings.helpers

/**
 * The state of a stored booking, read from the status text the reservation service gives.
 */
enum class BookingStatus {
    CONFIRMED,
    UNCONFIRMED,
    FAILED_PAYMENT,
    CANCELLED,
    COMPLETED,
    UNKNOWN;

    companion object {
        /** Matched ignoring case, spaces and underscores; anything else, null included, is UNKNOWN. */
        fun from(status: String?): BookingStatus {
            val key = status?.filter { it.isLetter() }?.uppercase() ?: return UNKNOWN
            return values().firstOrNull { it.name.replace("_", "") == key } ?: UNKNOWN
        }
    }
}
