/*
 * Renders a discount amount as single-line bold text over a tag-shaped drawable loaded from
 * resources. The drawable is fetched from the current context each time the composable runs, then
 * painted in drawBehind at whatever size the text ends up with after the width cap and padding.
 * The preview renders it once for each model from the preview provider.
 */
package com.caltarix.timeline.api.presentation.component.tagdiscount

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.updateBounds
import com.caltarix.timeline.api.R
import com.caltarix.timeline.api.presentation.common.CustomDimensions
import com.caltarix.ui.compose.BrandsTheme

/**
 * Labels wider than the maximum width are cut to one line ending in an ellipsis rather than
 * wrapping.
 */
private const val LabelMaxLines = 1

@Preview
@Composable
private fun TagDiscountViewPreview(
    @PreviewParameter(BoardingPassInfoPreviewProvider::class) model: TagDiscountViewUiModel
) {
    TagDiscountView(uiModel = model)
}

@Composable
fun TagDiscountView(uiModel: TagDiscountViewUiModel, modifier: Modifier = Modifier) {
    // ContextCompat.getDrawable can return null; the safe calls below then draw only the text.
    val ic = ContextCompat.getDrawable(LocalContext.current, R.drawable.ic_tag_discount)

    Text(
        text = uiModel.label,
        modifier = modifier
            // Draws the tag background drawable behind the label, stretched to the text size
            .drawBehind {
                // Because drawBehind comes before widthIn and padding, size includes the padded
                // area, so the tag image fills the whole chip; bounds are reset on every draw so
                // they follow size changes.
                ic?.updateBounds(0, 0, size.width.toInt(), size.height.toInt())
                // A platform Drawable can only paint onto the Android Canvas that sits under the
                // Compose canvas.
                ic?.draw(this.drawContext.canvas.nativeCanvas)
            }
            .widthIn(min = 0.dp, max = CustomDimensions.tagDiscountMaxWidth)
            .padding(
                start = BrandsTheme.dimens.small1x,
                top = BrandsTheme.dimens.small2x,
                end = BrandsTheme.dimens.small2x,
                bottom = BrandsTheme.dimens.small2x
            ),
        color = BrandsTheme.colors.neutral0,
        overflow = TextOverflow.Ellipsis,
        maxLines = LabelMaxLines,
        style = BrandsTheme.typography.bodySmallBold
    )
}
