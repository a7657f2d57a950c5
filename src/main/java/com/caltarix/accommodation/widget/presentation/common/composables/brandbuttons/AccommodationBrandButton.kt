/*
 * Maps either state variant onto one Material3 Button. It first derives whether the button is
 * filled, inverse and enabled, then picks the content colour and padding from those. The filled
 * flag alone decides the container colour and whether a border is drawn.
 */
package com.caltarix.accommodation.widget.presentation.common.composables.brandbuttons

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.caltarix.ui.compose.BrandsTheme

/**
 * The hotel button: filled (primary) or outlined (secondary), on a light background or inverse on
 * a dark one; a disabled one ignores taps.
 */
@Composable
fun AccommodationBrandButton(
    state: AccommodationBrandButtonState,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // For Main, Primary and PrimaryInverse are filled, and both Inverse types are inverse. For
    // Legacy, only Primary is filled and inverse comes from status, so a Legacy Inverse button
    // stays enabled.
    val (filled, inverse) = when (state) {
        is AccommodationBrandButtonState.Main -> (state.type == AccommodationBrandButtonType.Primary || state.type == AccommodationBrandButtonType.PrimaryInverse) to
            (state.type == AccommodationBrandButtonType.PrimaryInverse || state.type == AccommodationBrandButtonType.SecondaryInverse)
        is AccommodationBrandButtonState.Legacy -> (state.type == AccommodationBrandButtonTypeLegacy.Primary) to
            (state.status == AccommodationBrandButtonStatusLegacy.Inverse)
    }
    val enabled = when (state) {
        is AccommodationBrandButtonState.Main -> state.status != AccommodationBrandButtonStatus.Disabled
        is AccommodationBrandButtonState.Legacy -> state.status != AccommodationBrandButtonStatusLegacy.Disabled
    }
    // A plain outlined button gets primary50. For example, SecondaryInverse gets gray0 text and,
    // while enabled, a gray0 border.
    val contentColor = when {
        filled || inverse -> BrandsTheme.colors.gray0
        else -> BrandsTheme.colors.primary50
    }
    // The horizontal padding is twice this value: Small gives small1x vertically and 2 × small1x
    // on each side. Legacy always uses base.
    val padding = when (state) {
        is AccommodationBrandButtonState.Main ->
            if (state.size == AccommodationBrandButtonSize.Small) BrandsTheme.dimens.small1x else BrandsTheme.dimens.base
        is AccommodationBrandButtonState.Legacy -> BrandsTheme.dimens.base
    }
    // When disabled, a filled button turns gray30 and an outlined one draws a gray30 border; the
    // text is gray50 in both cases.
    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        colors = ButtonDefaults.buttonColors(
            containerColor = if (filled) BrandsTheme.colors.primary50 else Color.Transparent,
            contentColor = contentColor,
            disabledContainerColor = if (filled) BrandsTheme.colors.gray30 else Color.Transparent,
            disabledContentColor = BrandsTheme.colors.gray50
        ),
        border = if (filled) null else BorderStroke(BrandsTheme.dimens.single, if (enabled) contentColor else BrandsTheme.colors.gray30),
        contentPadding = PaddingValues(horizontal = padding + padding, vertical = padding)
    ) {
        Text(text = state.label, style = BrandsTheme.typography.bodySmallSemiBold)
    }
}
