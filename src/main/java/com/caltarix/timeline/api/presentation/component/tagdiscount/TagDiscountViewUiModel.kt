/*
 * Holds the exact text the discount tag shows, with any sign and currency already included.
 */
package com.caltarix.timeline.api.presentation.component.tagdiscount

data class TagDiscountViewUiModel(val label: String)
