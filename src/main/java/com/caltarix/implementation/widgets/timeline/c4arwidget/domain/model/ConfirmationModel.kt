package com.caltarix.implementation.widgets.timeline.c4arwidget.domain.model

import androidx.annotation.DrawableRes

/**
 * The modal that asks the user to confirm applying the perk to the booking [bookingId].
 */
data class ConfirmationModel(
    val title: String,
    val subtitle: String,
    val confirmButtonText: String,
    val dismissButtonText: String,
    @DrawableRes val icon: Int,
    val bookingId: String
)
