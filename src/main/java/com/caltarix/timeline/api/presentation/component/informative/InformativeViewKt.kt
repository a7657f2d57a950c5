/*
 * Draws a full-width themed row with a text label and, when the UI model carries an icon, a
 * tappable tinted icon that calls the supplied listener. The background colour is looked up from a
 * colour resource id in the model through the current Android context, and the icon is loaded from
 * a drawable resource id. The preview function wraps the row in a brand preview theme for each
 * value the preview parameter provider yields.
 */
package com.caltarix.timeline.api.presentation.component.informative

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.core.content.ContextCompat
import com.caltarix.timeline.api.presentation.common.CustomDimensions
import com.caltarix.ui.compose.BrandWithDataPreview
import com.caltarix.ui.compose.BrandsTheme
import com.caltarix.ui.compose.BrandsThemePreview

@Composable
internal fun InformativeView(
    uiModel: InformativeViewUiModel,
    onIconClickListener: () -> Unit,
) {
    // The dimens, typography and colors used below are read from BrandsTheme through this
    // receiver.
    with(BrandsTheme) {
        Row(
            modifier = Modifier
                .background(Color(ContextCompat.getColor(LocalContext.current, uiModel.background)))
                .fillMaxWidth()
                .padding(
                    horizontal = dimens.small,
                    vertical = dimens.small1x,
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Weight 1f gives the label all width left over, which keeps the icon pinned to the
            // row's end.
            Text(
                text = uiModel.label,
                modifier = Modifier.weight(1f),
                style = typography.bodyXSmallRegular,
            )
            // A null icon skips both the spacer and the icon, so the row holds only the label.
            uiModel.icon?.let { iconId ->
                Spacer(modifier = Modifier.size(dimens.small1x))
                val icon = painterResource(id = iconId)
                val interactionSource = MutableInteractionSource()
                // With indication set to null, tapping the icon shows no ripple, and it has no
                // content description for accessibility services.
                Icon(
                    painter = icon,
                    contentDescription = null,
                    modifier = Modifier
                        .clickable(
                            interactionSource = interactionSource,
                            indication = null,
                            onClick = { onIconClickListener() },
                        )
                        .size(CustomDimensions.informativeViewIconSize),
                    tint = colors.primary50,
                )
            }
        }
    }
}

@Composable
@Preview
private fun InformativeViewPreview(@PreviewParameter(InformativeViewUiModelProvider::class) model: BrandWithDataPreview<InformativeViewUiModel>) {
    BrandsThemePreview(
        brand = model.brandPreview.brand,
        isPrime = model.brandPreview.isPrime,
    ) {
        // The preview passes an empty listener, so icon taps do nothing there.
        InformativeView(model.data) { }
    }
}
