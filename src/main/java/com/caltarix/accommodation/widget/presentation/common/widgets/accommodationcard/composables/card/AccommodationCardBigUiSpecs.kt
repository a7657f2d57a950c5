/*
 * Supplies sizes for the big accommodation card. Its height defaults to the shared big-card
 * height, and its inner padding is the theme's base spacing. The header modifier is built from
 * that padding and changes shape depending on whether a retail tag is present.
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

internal data class AccommodationCardBigUiSpecs(
    override val cardHeight: Dp = AccommodationCardCustomDimens.bigCardHeight,
) : AccommodationCardUiSpecs {

    @Composable
    override fun getCardInnerPadding(): Dp = BrandsTheme.dimens.base

    @SuppressLint("ModifierFactoryExtensionFunction")
    @Composable
    override fun getHeaderModifier(modifier: Modifier, tag: AccommodationCardRetailTag?): Modifier {
        // With a tag, the header takes 70% of the width and gets horizontal padding only, with no
        // top padding. The caller's modifier is chained after these settings.
        return if (tag != null) {
            Modifier
                .fillMaxWidth(0.7f)
                .padding(
                    horizontal = getCardInnerPadding(),
                    vertical = 0.dp,
                ).then(modifier)
        } else {
            // Without a tag, the header spans the full width, with inner padding on start, top and
            // end and none at the bottom.
            Modifier
                .fillMaxWidth()
                .padding(
                    start = getCardInnerPadding(),
                    top = getCardInnerPadding(),
                    end = getCardInnerPadding(),
                    bottom = 0.dp,
                ).then(modifier)
        }
    }
}
