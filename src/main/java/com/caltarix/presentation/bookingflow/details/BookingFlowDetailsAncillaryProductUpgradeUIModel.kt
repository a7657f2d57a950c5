/*
 * Holds the text of the add action and its accessibility text.
 */
package com.caltarix.presentation.bookingflow.details

data class BookingFlowDetailsAncillaryProductUpgradeUIModel(
    val cta: CharSequence,
    val accessibility: CharSequence
)
