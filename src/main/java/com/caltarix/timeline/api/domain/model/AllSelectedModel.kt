package com.caltarix.timeline.api.domain.model

/**
 * Card shown once every product of a widget is selected; picture and icon are drawable ids.
 */
data class AllSelectedModel(
    val picture: Int,
    val title: String,
    val message: String,
    val icon: Int
)
