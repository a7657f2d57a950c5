/*
 * Fixed dp sizes for discount tags, informative icons, widget images and all-selected pictures.
 */
package com.caltarix.timeline.api.presentation.common

import androidx.compose.ui.unit.dp

object CustomDimensions {
    val tagDiscountMaxWidth = 116.dp
    val informativeViewIconSize = 22.dp
    val baseWidgetImageWidth = 96.dp
    val allSelectedPictureWidth = 60.dp
}
