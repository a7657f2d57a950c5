package com.caltarix.bookingdetails.presentation.dialog.detailedinfo

/**
 * What a detailed-info bottom sheet shows: a title, a text and, when there is one, a primary button.
 */
data class DetailedInfoUiModel(
    val title: String,
    val description: String,
    val primaryButtonText: String?,
)
