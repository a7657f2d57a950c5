/*
 * Draws a recommendation as a top-aligned column with an optional pill, a gradient-filled title
 * and then the inner timeline widget built from the model's factory. The prime flag only switches
 * the title gradient between primary and campaign-deals colors. Whether the pill appears depends
 * only on its text.
 */
package com.caltarix.personalrecommendationwidget.presentation.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.tooling.preview.Preview

import com.caltarix.common.presentation.compose.TimelineWidgetComposable
import com.caltarix.personalrecommendationwidget.presentation.widget.PersonalRecommendationViewUiModel
import com.caltarix.timeline.api.presentation.component.pillview.PillView
import com.caltarix.ui.compose.BrandsTheme

@Composable
fun PersonalRecommendationView(
    model: PersonalRecommendationViewUiModel,
    modifier: Modifier = Modifier
) {
    // Prime models get primary80 to primary90, and all others get campaignsDeals60 to
    // campaignsDeals50. These colors feed the linear gradient brush on the title.
    val gradientColors = if (model.isPrime) {
        listOf(
            BrandsTheme.colors.primary80,
            BrandsTheme.colors.primary90
        )
    } else {
        listOf(
            BrandsTheme.colors.campaignsDeals60,
            BrandsTheme.colors.campaignsDeals50
        )
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A null pill, or one with empty text, is skipped together with its spacer, so the title
        // then sits at the top with no gap.
        model.pill?.let {
            if (it.text.isNotEmpty()) {
                PillView(model = it)
                Spacer(modifier = Modifier.size(BrandsTheme.dimens.small1x))
            }
        }
        Text(
            text = model.title,
            color = BrandsTheme.colors.primary90,
            style = BrandsTheme.typography.heading5Bold.copy(
                brush = Brush.linearGradient(gradientColors)
            )
        )
        // This small1x gap between the title and the inner widget is always present, unlike the
        // pill's spacer.
        Spacer(modifier = Modifier.size(BrandsTheme.dimens.small1x))
        TimelineWidgetComposable(
            factory = model.innerWidgetFactory
        )
    }
}

/**
 * The preview renders the non-prime stub, which shows both the pill and the campaign-deals
 * gradient.
 */
@Composable
@Preview
private fun PersonalRecommendationViewPreview() {
    PersonalRecommendationView(model = personalRecommendationStub)
}
