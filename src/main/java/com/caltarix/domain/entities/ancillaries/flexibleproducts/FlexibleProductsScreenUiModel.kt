/*
 * Title and subtitle shown on the flexible products screen.
 */
package com.caltarix.domain.entities.ancillaries.flexibleproducts

data class FlexibleProductsScreenUiModel(
    val title: String,
    val subtitle: String
)
