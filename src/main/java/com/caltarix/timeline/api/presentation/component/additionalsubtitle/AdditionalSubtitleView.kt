/*
 * Draws one horizontal row with an icon followed by a short title, both in the theme's gray100
 * colour, taken from an AdditionalSubtitleViewUiModel. The caller's modifier applies only to the
 * Row. The icon size and the spacing between the icon and the title come from BrandsTheme dimens.
 */
package com.caltarix.timeline.api.presentation.component.additionalsubtitle

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.caltarix.ui.compose.BrandPreview
import com.caltarix.ui.compose.BrandsPreview
import com.caltarix.ui.compose.BrandsTheme
import com.caltarix.ui.compose.BrandsThemePreview

@Composable
internal fun AdditionalSubtitleView(
    model: AdditionalSubtitleViewUiModel,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Absolute.spacedBy(BrandsTheme.dimens.small2x),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(model.icon),
            contentDescription = null,
            modifier = Modifier
                .size(BrandsTheme.dimens.small),
            tint = BrandsTheme.colors.gray100
        )

        Text(
            text = model.title,
            color = BrandsTheme.colors.gray100,
            style = BrandsTheme.typography.bodySmallSemiBold
        )
    }
}

@BrandsPreview
@Composable
private fun AdditionalSubtitleViewPreview(
    preview: BrandPreview
) {
    // Uses the brand and the prime flag supplied through the preview annotation.
    BrandsThemePreview(brand = preview.brand, isPrime = preview.isPrime) {
        AdditionalSubtitleView(additionalSubtitleAirportLondonViewUiModelStub)
    }
}
