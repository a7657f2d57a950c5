package com.caltarix.ancillaries.ui.toggleproduct.model

/**
 * A product that the traveller switches on or off: title, optional subtitle and details.
 */
data class ToggleProductUiModel(
    val title: String,
    val subtitle: String?,
    val details: String?
)
