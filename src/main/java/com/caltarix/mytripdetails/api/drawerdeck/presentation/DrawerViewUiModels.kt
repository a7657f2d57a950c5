package com.caltarix.mytripdetails.api.drawerdeck.presentation

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

/**
 * The header over an expanded drawer.
 */
data class DrawerHeaderViewUiModel(
    val title: String,
    @ColorRes val titleTextColor: Int,
    @ColorRes val headerBackgroundColor: Int
)

/**
 * The tab of a drawer when the deck is closed.
 */
data class CollapsedViewUiModel(
    val title: String,
    @DrawableRes val backgroundDrawableId: Int,
    @ColorRes val textColor: Int
)

/**
 * The tab of a drawer when the deck is open; its text is drawn in the gradient of [textColors].
 */
data class UncollapsedViewUiModel(
    val title: String,
    val subtitle: String,
    @DrawableRes val backgroundDrawableId: Int,
    val textColors: List<Int>
)

/**
 * The content of an opened drawer, over [backgroundColor].
 */
data class ExpandedViewUiModel(
    val drawerElementFactory: DrawerElementFactory,
    @ColorRes val backgroundColor: Int
)
