package com.caltarix.domain.ancillaries.handluggage.model

/**
 * The hand-luggage options of the current booking funnel; [carrier] is the code of the carrier
 * they come from, null when none is known.
 */
data class HandLuggageOptions(
    val carrier: String?
)
