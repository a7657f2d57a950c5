/*
 * Draws the WithActionAndFooter card on the shared frame: title and subtitle, then the extra
 * subtitle lines, then the optional action text. The footer, if any, goes into the full-width
 * bottom slot.
 */
package com.caltarix.timeline.api.presentation.component.basewidget.basewidgetwithactionandfooter

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.caltarix.timeline.api.presentation.component.additionalsubtitle.AdditionalSubtitleView
import com.caltarix.timeline.api.presentation.component.basewidget.BaseWidgetCard
import com.caltarix.timeline.api.presentation.component.basewidget.BaseWidgetTitle
import com.caltarix.timeline.api.presentation.component.basewidget.BaseWidgetViewUiModel
import com.caltarix.timeline.api.presentation.component.basewidgetfooter.BaseWidgetFooterView
import com.caltarix.ui.compose.BrandsTheme

/**
 * Card with texts, one line per additional subtitle and the action text; a tap on the card runs
 * [onCardClick], a tap on the footer [onActionClick].
 */
@Composable
fun BaseWidgetWithActionAndFooterView(
    model: BaseWidgetViewUiModel.WithActionAndFooter,
    onCardClick: () -> Unit,
    onActionClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    BaseWidgetCard(
        model = model,
        onCardClick = onCardClick,
        modifier = modifier,
        bottom = { model.footer?.let { BaseWidgetFooterView(it, onActionClick) } }
    ) {
        BaseWidgetTitle(model)
        // A null or empty list adds no lines; each entry adds one line in list order.
        model.additionalSubtitle?.forEach { AdditionalSubtitleView(it) }
        // The action here is plain text with no click handler of its own, so a tap on it runs
        // onCardClick.
        model.action?.let {
            Text(text = it, color = BrandsTheme.tokens.colorPrimary, style = BrandsTheme.typography.bodySmallBold)
        }
    }
}
