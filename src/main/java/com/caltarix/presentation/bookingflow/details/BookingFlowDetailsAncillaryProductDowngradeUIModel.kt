/*
 * Holds the text of the remove action and its accessibility text.
 */
package com.caltarix.presentation.bookingflow.details

data class BookingFlowDetailsAncillaryProductDowngradeUIModel(
    val cta: CharSequence,
    val accessibility: CharSequence
)
