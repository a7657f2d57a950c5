package com.caltarix.timeline.api.domain.model

/**
 * Background, picture and text colour are resource ids (colour, drawable, colour).
 */
data class RetailingModel(
    val retailingBackground: Int,
    val retailingPicture: Int,
    val retailingText: String,
    val retailingTextColor: Int
)
