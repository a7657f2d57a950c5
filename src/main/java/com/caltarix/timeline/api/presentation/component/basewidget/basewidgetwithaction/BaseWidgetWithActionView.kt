/*
 * Draws the WithAction card on the shared frame. The text column stacks an optional pill, the
 * title and subtitle, and an action row with text and icon. The card and the action row take
 * separate callbacks.
 */
package com.caltarix.timeline.api.presentation.component.basewidget.basewidgetwithaction

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.caltarix.timeline.api.presentation.component.basewidget.BaseWidgetCard
import com.caltarix.timeline.api.presentation.component.basewidget.BaseWidgetTitle
import com.caltarix.timeline.api.presentation.component.basewidget.BaseWidgetViewUiModel
import com.caltarix.timeline.api.presentation.component.informative.InformativeView
import com.caltarix.timeline.api.presentation.component.pillview.PillView
import com.caltarix.ui.compose.BrandsTheme

/**
 * Card with pill, texts and an action row; the informative row sits under the card body and its
 * icon runs the action too.
 */
@Composable
fun BaseWidgetWithActionView(
    model: BaseWidgetViewUiModel.WithAction,
    onCardClick: () -> Unit,
    onActionClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The informative row goes into the bottom slot, so it spans the card's full width under the
    // image row.
    BaseWidgetCard(
        model = model,
        onCardClick = onCardClick,
        modifier = modifier,
        bottom = { model.additionalInformation?.let { InformativeView(it, onActionClick) } }
    ) {
        // With no pill, the title becomes the first child.
        model.optionalPill?.let { PillView(it) }
        BaseWidgetTitle(model)
        // The row has its own clickable, which takes a tap before the card's, so tapping here runs
        // onActionClick rather than onCardClick.
        Row(
            modifier = Modifier.clickable { onActionClick() },
            horizontalArrangement = Arrangement.spacedBy(BrandsTheme.dimens.small2x),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Text and icon share colorPrimary, so the row reads as one link.
            Text(text = model.action, color = BrandsTheme.tokens.colorPrimary, style = BrandsTheme.typography.bodySmallBold)
            Icon(
                painter = painterResource(model.actionIcon),
                contentDescription = null,
                modifier = Modifier.size(BrandsTheme.dimens.base),
                tint = BrandsTheme.tokens.colorPrimary
            )
        }
    }
}
