package com.caltarix.flightdetails.bags.component.bagstabitem

/**
 * One tab of the page, per flight section; id is the section id.
 */
data class BagsTabItemUiModel(
    val id: Int,
    val title: String,
    val isSelected: Boolean
)
