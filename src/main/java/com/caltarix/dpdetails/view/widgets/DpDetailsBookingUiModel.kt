package com.caltarix.dpdetails.view.widgets

/**
 * The accommodation card of a package booking.
 */
data class DpDetailsBookingUiModel(
    val title: String,
    val subtitle: String
)
