/*
 * Sealed contract for card size variants: each spec gives a card height, an inner padding read
 * from the theme during composition, and a header modifier that may depend on an optional retail
 * tag.
 */
package com.caltarix.accommodation.widget.presentation.common.widgets.accommodationcard.composables.card

import android.annotation.SuppressLint
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.caltarix.accommodation.widget.presentation.common.widgets.accommodationcard.models.AccommodationCardRetailTag

internal sealed interface AccommodationCardUiSpecs {

    val cardHeight: Dp

    @Composable
    fun getCardInnerPadding(): Dp

    @SuppressLint("ModifierFactoryExtensionFunction")
    @Composable
    fun getHeaderModifier(modifier: Modifier, tag: AccommodationCardRetailTag?): Modifier
}
