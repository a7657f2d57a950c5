/*
 * Lays out one bag row with a 40 dp icon, a weighted column holding the title and any subtitle
 * lines, and a BagItemState panel on the right. The row records its own pixel width after each
 * layout. The next composition turns 40% of that width into dp through toDp and uses it to cap the
 * state panel. The tooltip callback goes straight through to BagItemState.
 */
package com.caltarix.flightdetails.bags.component.bagitem

import android.content.res.Resources
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.caltarix.flightdetails.bags.component.bagitemstate.BagItemState
import com.caltarix.ui.compose.BrandsTheme
import com.caltarix.ui.compose.DataPreview

@Composable
fun BagItem(
    uiModel: BagItemUiModel,
    onUnavailableTooltipClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Holds the row's width in pixels from the last layout pass. It starts at 0, so on the first
    // composition the panel's cap is 0 dp. It stays that way until onGloballyPositioned writes the
    // real width and triggers a recomposition.
    var itemWidth by remember { mutableIntStateOf(0) }
    Row(
        modifier
            .fillMaxWidth()
            .onGloballyPositioned { coordinates ->
                itemWidth = coordinates.size.width
            },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(
            modifier = Modifier.size(40.dp),
            painter = painterResource(uiModel.icon),
            contentDescription = null
        )
        Spacer(Modifier.width(BrandsTheme.dimens.small))
        // Weight 1f gives the text column whatever width the icon, spacers and state panel leave,
        // so long titles wrap instead of pushing the panel aside.
        Column(
            modifier = Modifier.weight(1f),
        ) {
            Text(
                text = uiModel.title,
                color = BrandsTheme.colors.gray100,
                style = BrandsTheme.typography.bodySmallSemiBold,
            )
            // When there are no subtitles the spacer is skipped as well, so no gap is left under
            // the title.
            if (uiModel.subtitles.isNotEmpty()) {
                Spacer(Modifier.height(BrandsTheme.dimens.small2x))
                SubtitlesItems(uiModel.subtitles)
            }
        }
        Spacer(Modifier.width(BrandsTheme.dimens.small1x))
        // The state part takes at most 40% of the measured row width
        BagItemState(
            uiModel.bagItemStateUiModel,
            onUnavailableTooltipClick,
            modifier = Modifier.widthIn(max = toDp(itemWidth * 0.40f))
        )
    }
}

/**
 * Puts each string on its own Text line, in list order; an empty list gives an empty Column.
 */
@Composable
private fun SubtitlesItems(list: List<String>, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier
    ) {
        list.forEach { text ->
            Text(
                text = text,
                color = BrandsTheme.colors.gray70,
                modifier = modifier,
                style = BrandsTheme.typography.bodyXSmallRegular
            )
        }
    }
}

@Composable
@Preview
private fun BagItemPreview(
    @PreviewParameter(BagItemPreviewProvider::class) preview: DataPreview<BagItemUiModel>
) = BagItem(
    uiModel = preview.data,
    onUnavailableTooltipClick = {}
)

/**
 * Divides a pixel count by the system display density. For example, a 1000 px row gives 400 px for
 * the cap, and at density 2.5 that becomes 160 dp.
 */
@Suppress("MagicNumber")
private fun toDp(pixels: Float): Dp = Dp(pixels / Resources.getSystem().displayMetrics.density)
