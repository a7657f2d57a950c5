/*
 * Draws one traveller's bags as a card holding a spaced column, with all its content read from the
 * given UI model. The card takes the caller's modifier and fills the width. The caller supplies
 * both callbacks: the tooltip callback goes to every bag row, and the add callback goes to the
 * button.
 */
package com.caltarix.flightdetails.bags.component.travellerbagswidget

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.caltarix.flightdetails.bags.component.bagitem.BagItem
import com.caltarix.ui.compose.BrandsTheme

/**
 * One card per traveller: their name, one row per bag and, where checked bags can be bought, the
 * button that adds them.
 */
@Composable
fun TravellerBagsWidget(
    uiModel: TravellerBagsWidgetUiModel,
    onUnavailableTooltipClick: () -> Unit,
    onAddCheckedBags: () -> Unit,
    modifier: Modifier = Modifier
) {
    Card(
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(BrandsTheme.dimens.small1x),
        backgroundColor = BrandsTheme.colors.neutral0,
        elevation = BrandsTheme.elevation.tiny
    ) {
        Column(
            modifier = Modifier.padding(BrandsTheme.dimens.base),
            verticalArrangement = Arrangement.spacedBy(BrandsTheme.dimens.small)
        ) {
            Text(
                text = uiModel.travellerName,
                color = BrandsTheme.colors.gray100,
                style = BrandsTheme.typography.bodyBaseSemiBold
            )
            // All bag rows share one tooltip callback, so the handler is not told which bag was
            // tapped.
            uiModel.bags.forEach { bag ->
                BagItem(uiModel = bag, onUnavailableTooltipClick = onUnavailableTooltipClick)
            }
            // When purchase is not allowed, the button is left out of the layout rather than shown
            // disabled, and ctaAddCheckedBag goes unused.
            if (uiModel.canPurchaseCheckedBags) {
                TextButton(onClick = onAddCheckedBags) {
                    Text(
                        text = uiModel.ctaAddCheckedBag,
                        color = BrandsTheme.tokens.colorPrimary,
                        style = BrandsTheme.typography.bodySmallBold
                    )
                }
            }
        }
    }
}
