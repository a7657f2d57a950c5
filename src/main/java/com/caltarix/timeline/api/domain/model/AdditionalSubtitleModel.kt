/*
 * One extra subtitle line of a card: an Int icon and text.
 */
package com.caltarix.timeline.api.domain.model

data class AdditionalSubtitleModel(
    val icon: Int,
    val title: String
)
