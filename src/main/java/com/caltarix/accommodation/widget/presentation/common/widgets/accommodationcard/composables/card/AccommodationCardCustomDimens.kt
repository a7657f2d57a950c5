/*
 * Fixed dp sizes for accommodation cards; the big and small specs default their heights from here.
 */
package com.caltarix.accommodation.widget.presentation.common.widgets.accommodationcard.composables.card

import androidx.compose.ui.unit.dp

internal object AccommodationCardCustomDimens {
    val smallCardHeight = 240.dp
    val smallCardWidth = 180.dp
    val bigCardHeight = 190.dp
}
