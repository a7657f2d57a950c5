/*
 * Renders a base widget's clickable footer strip: a Row with the model's title and a trailing
 * chevron, styled from BrandsTheme tokens, dimens and typography. The view holds no state; the
 * caller handles taps through onClick. A private preview wraps the view in BrandsThemePreview for
 * each BrandPreview that BrandPreviewProvider supplies, using the shared footer stub.
 */
package com.caltarix.timeline.api.presentation.component.basewidgetfooter

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.caltarix.timeline.api.R
import com.caltarix.ui.compose.BrandPreview
import com.caltarix.ui.compose.BrandPreviewProvider
import com.caltarix.ui.compose.BrandsTheme
import com.caltarix.ui.compose.BrandsThemePreview
import com.caltarix.ui.compose.PreviewBrands

@Composable
fun BaseWidgetFooterView(
    model: BaseWidgetFooterViewUiModel,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Modifier order matters here. clickable comes first so the whole padded, colored area reacts
    // to taps, and background comes before padding so the color also fills the padding.
    Row(
        modifier = modifier
            .clickable { onClick() }
            .background(color = BrandsTheme.tokens.colorPrimary20)
            .padding(all = BrandsTheme.dimens.big),
        horizontalArrangement = Arrangement.Absolute.spacedBy(BrandsTheme.dimens.small2x),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A weight of 1f gives the title all the width left after the icon and spacing, which
        // keeps the chevron at the end.
        Text(
            modifier = Modifier.weight(weight = 1f),
            text = model.title,
            color = BrandsTheme.tokens.colorPrimary,
            style = BrandsTheme.typography.bodySmallBold
        )
        // With a null contentDescription, accessibility services read only the title text.
        Icon(
            painter = painterResource(id = R.drawable.ic_chevron),
            contentDescription = null,
            modifier = Modifier.size(BrandsTheme.dimens.base),
            tint = BrandsTheme.tokens.colorPrimary,
        )
    }
}

@Composable
@PreviewBrands
private fun BaseWidgetFooterViewPreview(
    @PreviewParameter(BrandPreviewProvider::class)
    preview: BrandPreview,
) = BrandsThemePreview(brand = preview.brand, isPrime = preview.isPrime) {
    BaseWidgetFooterView(model = baseWidgetFooterViewUiModelStub, onClick = {})
}
