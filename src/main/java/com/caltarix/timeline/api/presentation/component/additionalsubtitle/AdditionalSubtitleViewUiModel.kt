/*
 * Holds one subtitle's drawable resource id and its text. The icon id is passed straight to
 * painterResource.
 */
package com.caltarix.timeline.api.presentation.component.additionalsubtitle

data class AdditionalSubtitleViewUiModel(
    val icon: Int,
    val title: String,
)
