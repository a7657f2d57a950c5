/*
 * Outlined button with pill-shaped corners, a light container, a thin primary-color border and a
 * semi-bold primary-color label. A preview renders it for each brand and theme.
 */
package com.caltarix.timeline.api.presentation.common

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.caltarix.ui.compose.BrandAndThemePreviews
import com.caltarix.ui.compose.BrandPreview
import com.caltarix.ui.compose.BrandPreviewProvider
import com.caltarix.ui.compose.BrandsTheme
import com.caltarix.ui.compose.BrandsThemePreview

@Composable
fun RoundedOutlinedButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // onClick and modifier pass straight through, so the caller decides the size and placement.
    OutlinedButton(
        onClick = onClick,
        modifier = modifier,
        shape = RoundedCornerShape(BUTTON_CORNER_RADIUS_PERCENTAGE),
        colors = ButtonDefaults.outlinedButtonColors(
            containerColor = BrandsTheme.colors.gray0
        ),
        border = BorderStroke(
            width = BrandsTheme.dimens.single,
            color = BrandsTheme.tokens.colorPrimary
        ),
        content = {
            Text(
                text = text,
                style = BrandsTheme.typography.bodySmallSemiBold,
                color = BrandsTheme.tokens.colorPrimary
            )
        }
    )
}

private const val BUTTON_CORNER_RADIUS_PERCENTAGE = 50

/**
 * The provider supplies each brand and prime combination, and every preview shows the button at
 * full width with a click that does nothing.
 */
@BrandAndThemePreviews
@Composable
private fun RoundedOutlinedButtonPreview(@PreviewParameter(BrandPreviewProvider::class) model: BrandPreview) {
    BrandsThemePreview(brand = model.brand, isPrime = model.isPrime) {
        RoundedOutlinedButton(
            text = "Click me",
            onClick = {},
            modifier = Modifier.fillMaxWidth()
        )
    }
}
