/*
 * Supplies sizes for the small accommodation card: the shared small-card height by default, the
 * theme's small1x spacing as inner padding, and a full-width header modifier padded with that
 * spacing.
 */
package com.caltarix.accommodation.widget.presentation.common.widgets.accommodationcard.composables.card

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.caltarix.accommodation.widget.presentation.common.widgets.accommodationcard.models.AccommodationCardRetailTag
import com.caltarix.ui.compose.BrandsTheme

internal data class AccommodationCardSmallUiSpecs(
    override val cardHeight: Dp = AccommodationCardCustomDimens.smallCardHeight,
) : AccommodationCardUiSpecs {

    @Composable
    override fun getCardInnerPadding(): Dp = BrandsTheme.dimens.small1x

    @SuppressLint("ModifierFactoryExtensionFunction")
    @Composable
    override fun getHeaderModifier(modifier: Modifier, tag: AccommodationCardRetailTag?): Modifier {
        // Unlike the big card, this header always spans the full width and keeps its start and end
        // padding whether or not there is a tag. The caller's modifier is chained last.
        return Modifier
            .fillMaxWidth()
            .padding(
                start = getCardInnerPadding(),
                top = tag?.let {
                    // This spacing becomes the top padding only when a tag is present; otherwise
                    // the top falls back to the inner padding, so the tag changes only the top
                    // edge.
                    BrandsTheme.dimens.small2x
                } ?: getCardInnerPadding(),
                end = getCardInnerPadding(),
                bottom = 0.dp,
            ).then(modifier)
    }
}
