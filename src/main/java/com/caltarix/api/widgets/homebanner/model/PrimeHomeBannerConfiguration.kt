package com.caltarix.api.widgets.homebanner.model

import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes

/**
 * What the membership banner of the home screen shows and does: its icon and text, its call to
 * action, its colour (a theme attribute), and the result key and message of the page it opens.
 */
data class PrimeHomeBannerConfiguration(
    @DrawableRes val iconRes: Int,
    val iconDescription: String,
    @DrawableRes val actionIcon: Int,
    val actionLabel: String,
    @AttrRes val colorAttrRes: Int,
    val resultKey: String,
    val defaultMessage: String,
    val onErrorBlock: () -> Unit,
    val onCtaSelected: () -> Unit
)
