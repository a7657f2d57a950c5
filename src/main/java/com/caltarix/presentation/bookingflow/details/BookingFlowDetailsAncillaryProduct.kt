package com.caltarix.presentation.bookingflow.details

/**
 * One product of the ancillaries section: its UI model factory and the interactors its add and
 * remove buttons run (null when the product has none).
 */
data class BookingFlowDetailsAncillaryProduct(
    val uiModelFactory: BookingFlowDetailsAncillaryUiModelFactory,
    val upsellInteractor: BookingFlowDetailsAncillaryUpsellInteractor?,
    val downgradeInteractor: BookingFlowDetailsAncillaryUpsellInteractor?
)
