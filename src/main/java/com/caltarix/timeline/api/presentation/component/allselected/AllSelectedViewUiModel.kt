/*
 * Card shown when everything is selected: picture, title, message, icon.
 */
package com.caltarix.timeline.api.presentation.component.allselected

data class AllSelectedViewUiModel(
    val picture: Int,
    val title: String,
    val message: String,
    val icon: Int
)
