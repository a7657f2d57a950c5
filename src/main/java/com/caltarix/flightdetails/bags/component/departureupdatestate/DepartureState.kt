/*
 * Draws a compact badge in a row on a rounded warning-coloured background: a calendar icon, a
 * small gap, then the label from DepartureStateUiModel. Colours, spacing and text style come from
 * BrandsTheme, and only the icon size comes from BagsInfoPageCustomDimensions. A preview renders
 * it with the stub model.
 */
package com.caltarix.flightdetails.bags.component.departureupdatestate

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview

import com.caltarix.flightdetails.bags.BagsInfoPageCustomDimensions
import com.caltarix.mytripdetails.R
import com.caltarix.ui.compose.BrandsTheme

/**
 * The caller's modifier comes first so outer layout applies around the badge, and background
 * precedes padding so the fill covers the padded area.
 */
@Composable
fun DepartureState(uiModel: DepartureStateUiModel, modifier: Modifier = Modifier) = Row(
    modifier = modifier
        .background(
            color = BrandsTheme.colors.semanticWarning5,
            shape = RoundedCornerShape(size = BrandsTheme.dimens.small2x)
        )
        .padding(horizontal = BrandsTheme.dimens.small2x, vertical = BrandsTheme.dimens.tiny),
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.CenterVertically
) {
    // The null description leaves the icon out of accessibility, so the label text carries the
    // meaning.
    Icon(
        painter = painterResource(id = R.drawable.ic_calendar_event),
        contentDescription = null,
        modifier = Modifier.size(BagsInfoPageCustomDimensions.iconDepartureStateSize),
        tint = BrandsTheme.colors.semanticWarning80
    )

    Spacer(modifier = Modifier.size(BrandsTheme.dimens.small2x))

    Text(
        text = uiModel.label,
        color = BrandsTheme.colors.semanticWarning80,
        style = BrandsTheme.typography.bodyXSmallRegular
    )
}

@Preview
@Composable
fun DepartureStatePreview() = DepartureState(DepartureStateStubs.departureStateUiModel)
