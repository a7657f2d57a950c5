/*
 * Holds a section header and the product cards listed under it.
 */
package com.caltarix.presentation.bookingflow.details

data class BookingFlowDetailsAncillaryUiModel(
    val header: CharSequence,
    val ancillaryProducts: List<BookingFlowDetailsAncillaryProductUiModel>
)
