package com.caltarix.mytripdetails.presentation.emerginglayer

/**
 * An overlay the screen opens a few seconds after it shows a booking.
 */
data class EmergingLayerUiModel(
    val bookingId: String,
    val type: EmergingLayerType
) {
    enum class EmergingLayerType {
        PRIME_REACTIVATION
    }
}
