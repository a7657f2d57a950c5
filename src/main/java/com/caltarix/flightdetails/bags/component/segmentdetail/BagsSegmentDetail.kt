/*
 * Renders one flight segment's bag section as a header block followed by one traveller bags widget
 * per entry in the UI model. The header shows the title, the subtitle and, when present, a
 * departure state. Both click callbacks take no arguments and are passed unchanged to every
 * widget, so the caller cannot tell which traveller triggered them. The preview wraps the
 * composable in the brand theme with stub data.
 */
package com.caltarix.flightdetails.bags.component.segmentdetail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.caltarix.flightdetails.bags.component.departureupdatestate.DepartureState
import com.caltarix.flightdetails.bags.component.travellerbagswidget.TravellerBagsWidget
import com.caltarix.ui.compose.BrandPreview
import com.caltarix.ui.compose.BrandsTheme
import com.caltarix.ui.compose.BrandsThemePreview

@Composable
fun BagsSegmentDetail(
    uiModel: BagsSegmentDetailUiModel,
    onUnavailableTooltipClick: () -> Unit,
    onAddCheckedBags: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The theme's big spacing separates the header block from each traveller widget and the
    // widgets from each other.
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(BrandsTheme.dimens.big),
        horizontalAlignment = Alignment.Start
    ) {
        // This inner column has no spacing, so the title and subtitle row sit tight together as
        // one header.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = uiModel.title,
                color = BrandsTheme.colors.gray100,
                style = BrandsTheme.typography.bodyBaseSemiBold
            )

            Row(
                horizontalArrangement = Arrangement.spacedBy(BrandsTheme.dimens.small2x),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = uiModel.subtitle,
                    color = BrandsTheme.colors.gray60,
                    style = BrandsTheme.typography.bodySmallRegular
                )

                // A null departure state leaves only the subtitle in the row.
                uiModel.departureState?.let { state ->
                    DepartureState(state)
                }
            }
        }

        // An empty widget list draws only the header.
        uiModel.bagsWidgets.forEach { widget ->
            TravellerBagsWidget(
                widget,
                onUnavailableTooltipClick = onUnavailableTooltipClick,
                onAddCheckedBags = onAddCheckedBags
            )
        }
    }
}

@Composable
fun BagsSegmentDetailPreview(preview: BrandPreview) {
    // The preview's brand and prime flag select which themed variant is drawn.
    BrandsThemePreview(
        brand = preview.brand,
        isPrime = preview.isPrime
    ) {
        BagsSegmentDetail(
            uiModel = BagsSegmentDetailStubs.bagsSegmentDetail1UiModel,
            onUnavailableTooltipClick = {},
            onAddCheckedBags = {},
            modifier = Modifier
        )
    }
}
