/*
 * Draws a pill: a rounded Row with a solid or horizontal-gradient background, an optional icon and
 * a short text. All colours are resource ids resolved through colorResource. Only the Default
 * variant has a branch here.
 */
package com.caltarix.timeline.api.presentation.component.pillview

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import com.caltarix.timeline.api.presentation.common.BackgroundType
import com.caltarix.ui.compose.BrandsTheme

@Composable
fun PillView(model: PillViewUiModel, modifier: Modifier = Modifier) {
    when (model) {
        is PillViewUiModel.Default -> {
            // One shape is shared by both background kinds, so solid and gradient fills get the
            // same corners.
            val shape = RoundedCornerShape(BrandsTheme.dimens.small2x)
            // A gradient runs from startColor on the left to endColor on the right.
            val background = when (val type = model.backgroundType) {
                is BackgroundType.NormalBackground -> Modifier.background(colorResource(type.color), shape)
                is BackgroundType.GradientBackground -> Modifier.background(
                    Brush.horizontalGradient(listOf(colorResource(type.startColor), colorResource(type.endColor))),
                    shape
                )
            }
            val textColor = colorResource(model.textColorId)
            // then(background) comes before the padding, so the fill covers the padded area around
            // the text.
            Row(
                modifier = modifier
                    .then(background)
                    .padding(horizontal = BrandsTheme.dimens.small1x, vertical = BrandsTheme.dimens.tiny),
                horizontalArrangement = Arrangement.spacedBy(BrandsTheme.dimens.small2x),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // With no icon, the row holds only the text; otherwise the icon is tinted with
                // textColor, matching the text.
                model.iconUiModel?.let {
                    Icon(
                        painter = painterResource(it.iconId),
                        contentDescription = null,
                        modifier = Modifier.size(BrandsTheme.dimens.small),
                        tint = textColor
                    )
                }
                Text(text = model.text, color = textColor, style = BrandsTheme.typography.bodyXSmallSemiBold)
            }
        }
    }
}
