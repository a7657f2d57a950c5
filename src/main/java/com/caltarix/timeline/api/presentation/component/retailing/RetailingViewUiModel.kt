package com.caltarix.timeline.api.presentation.component.retailing

/**
 * textColor and iconBackgroundColor are colour resource ids, iconId a drawable id.
 */
data class RetailingViewUiModel(
    val message: String,
    val textColor: Int,
    val iconId: Int,
    val iconBackgroundColor: Int
)
