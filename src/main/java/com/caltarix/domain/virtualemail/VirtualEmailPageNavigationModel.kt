package com.caltarix.domain.virtualemail

/**
 * What the help ("virtual email") page is opened with.
 */
data class VirtualEmailPageNavigationModel(
    val bookingId: String,
    val configuration: GenericWidgetConfiguration
)
