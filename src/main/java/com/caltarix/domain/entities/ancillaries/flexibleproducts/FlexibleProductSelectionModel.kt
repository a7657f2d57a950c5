package com.caltarix.domain.entities.ancillaries.flexibleproducts

/**
 * Whether the user selected the flexible product with this insurance id.
 */
data class FlexibleProductSelectionModel(
    val id: String?,
    val isSelected: Boolean
)
