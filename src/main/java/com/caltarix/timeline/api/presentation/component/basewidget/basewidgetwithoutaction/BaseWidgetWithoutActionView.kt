/*
 * Draws the WithoutAction card on the shared frame. It has a single click target, the card, which
 * runs onCardClick. The text column holds an optional pill, the title and subtitle, and an
 * optional discount tag. An optional retailing line fills the bottom slot.
 */
package com.caltarix.timeline.api.presentation.component.basewidget.basewidgetwithoutaction

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import com.caltarix.timeline.api.presentation.component.basewidget.BaseWidgetCard
import com.caltarix.timeline.api.presentation.component.basewidget.BaseWidgetTitle
import com.caltarix.timeline.api.presentation.component.basewidget.BaseWidgetViewUiModel
import com.caltarix.timeline.api.presentation.component.pillview.PillView
import com.caltarix.timeline.api.presentation.component.retailing.RetailingViewUiModel
import com.caltarix.timeline.api.presentation.component.tagdiscount.TagDiscountView
import com.caltarix.ui.compose.BrandsTheme

/**
 * Card with pill, texts and discount tag; the retailing line sits under the card body.
 */
@Composable
fun BaseWidgetWithoutActionView(
    model: BaseWidgetViewUiModel.WithoutAction,
    onCardClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The retailing line sits in the bottom slot, so its background runs edge to edge under the
    // image row.
    BaseWidgetCard(
        model = model,
        onCardClick = onCardClick,
        modifier = modifier,
        bottom = { model.retailingInfo?.let { RetailingView(it) } }
    ) {
        model.optionalPill?.let { PillView(it) }
        BaseWidgetTitle(model)
        // Null when the domain discount text was null or blank.
        model.tagDiscount?.let { TagDiscountView(it) }
    }
}

/**
 * Draws one coloured strip: a background taken from a colour resource, then a small icon and a
 * message. The icon and the message share one text colour.
 */
@Composable
private fun RetailingView(model: RetailingViewUiModel) {
    // The background is applied before the padding, so the colour also fills the padded area.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorResource(model.iconBackgroundColor))
            .padding(horizontal = BrandsTheme.dimens.small, vertical = BrandsTheme.dimens.small1x),
        horizontalArrangement = Arrangement.spacedBy(BrandsTheme.dimens.small1x),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon is tinted with the text colour so it matches the message.
        Icon(
            painter = painterResource(model.iconId),
            contentDescription = null,
            modifier = Modifier.size(BrandsTheme.dimens.base),
            tint = colorResource(model.textColor)
        )
        Text(text = model.message, color = colorResource(model.textColor), style = BrandsTheme.typography.bodyXSmallSemiBold)
    }
}
