package com.caltarix.presentation.bookingflow.search.model

/**
 * The texts of the recent-searches panel; the subtitle is optional.
 */
data class LatestSearchUiModel(
    val title: String,
    val seeMoreButtonText: String,
    val seeLessButtonText: String,
    val priceWarningText: String,
    val subTitle: String?,
)
