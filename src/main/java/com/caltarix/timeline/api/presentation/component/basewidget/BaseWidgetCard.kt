/*
 * Shared frame for the three widget card layouts. BaseWidgetCard draws a clickable card whose top
 * row holds a caller-supplied text column and a fixed-width image. Below that row sits an optional
 * bottom slot spanning the full card width. BaseWidgetTitle emits the title and subtitle into the
 * caller's ColumnScope, so they take the text column's spacing.
 */
package com.caltarix.timeline.api.presentation.component.basewidget

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import com.caltarix.timeline.api.presentation.common.CustomDimensions
import com.caltarix.ui.compose.BrandsTheme

/**
 * The frame the three card layouts share: a clickable card with the texts on the start side and the
 * picture on the end side, then whatever [bottom] adds below (e.g. a footer).
 */
@Composable
internal fun BaseWidgetCard(
    model: BaseWidgetViewUiModel,
    onCardClick: () -> Unit,
    modifier: Modifier,
    bottom: @Composable ColumnScope.() -> Unit = {},
    texts: @Composable ColumnScope.() -> Unit
) {
    // The caller's modifier comes first and the click handler last, so the whole card area,
    // padding included, runs onCardClick.
    Card(
        modifier = modifier.fillMaxWidth().clickable { onCardClick() },
        shape = RoundedCornerShape(BrandsTheme.dimens.small1x),
        backgroundColor = BrandsTheme.colors.neutral0,
        elevation = BrandsTheme.elevation.zero
    ) {
        Column {
            Row(horizontalArrangement = Arrangement.SpaceBetween) {
                // weight(1f) gives the texts whatever width is left once the fixed-width image is
                // measured, so long texts wrap rather than push the image out.
                Column(
                    modifier = Modifier.weight(1f).padding(BrandsTheme.dimens.base),
                    verticalArrangement = Arrangement.spacedBy(BrandsTheme.dimens.small1x)
                ) {
                    texts()
                }
                // The image is drawn from model.icon, which the mapper fills from the domain
                // picture; Crop fills the box and cuts the overflow.
                Image(
                    painter = painterResource(model.icon),
                    contentDescription = null,
                    modifier = Modifier.width(CustomDimensions.baseWidgetImageWidth),
                    contentScale = ContentScale.Crop
                )
            }
            // Placed outside the Row, so footers and extra rows span the card's full width.
            bottom()
        }
    }
}

/**
 * The title and subtitle are emitted as two separate children, so the caller's column spacing
 * applies between them.
 */
@Composable
internal fun BaseWidgetTitle(model: BaseWidgetViewUiModel) {
    Text(text = model.title, color = BrandsTheme.colors.gray100, style = BrandsTheme.typography.bodyBaseSemiBold)
    Text(text = model.subtitle, color = BrandsTheme.colors.gray70, style = BrandsTheme.typography.bodySmallRegular)
}
