package com.caltarix.presentation.bookingflow.details

/**
 * A product card: at most one of the upgrade (add) and downgrade (remove) actions is set.
 */
data class BookingFlowDetailsAncillaryProductUiModel(
    val productIcon: Int?,
    val productTitle: CharSequence,
    val productDescription: List<CharSequence>,
    val upgradableProduct: BookingFlowDetailsAncillaryProductUpgradeUIModel?,
    val downgradableProduct: BookingFlowDetailsAncillaryProductDowngradeUIModel?
)
