package com.caltarix.accommodation.widget.presentation.drawer.model

import androidx.annotation.DrawableRes

/**
 * The fixed hotel banner of the drawer; [disclaimerText] is the text of its button.
 */
data class AccommodationDrawerStaticBannerState(
    @DrawableRes val image: Int,
    val title: String,
    val subtitle: String,
    val disclaimerText: String
)
