package com.caltarix.mytripdetails.api.drawerdeck.presentation

/**
 * A drawer of the trip details' drawer deck: its tab in each state and the content it expands to.
 */
interface Drawer {
    val type: DrawerType
    val trackingId: String

    suspend fun getHeaderViewUiModel(bookingId: String): DrawerHeaderViewUiModel
    fun getCollapsedViewUiModel(): CollapsedViewUiModel
    fun getUncollapsedViewUiModel(): UncollapsedViewUiModel
    fun getExpandedViewUiModel(bookingId: String): ExpandedViewUiModel
}

enum class DrawerType {
    ACCOMMODATION
}
