/*
 * Picks the composable for each widget model variant and passes the click callbacks on to it, and
 * also previews that choice inside a brand theme. The preview wraps one model in the brand and
 * prime setting it carries.
 */
package com.caltarix.timeline.api.presentation.component.basewidget

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.caltarix.timeline.api.presentation.component.basewidget.basewidgetwithaction.BaseWidgetWithActionView
import com.caltarix.timeline.api.presentation.component.basewidget.basewidgetwithactionandfooter.BaseWidgetWithActionAndFooterView
import com.caltarix.timeline.api.presentation.component.basewidget.basewidgetwithoutaction.BaseWidgetWithoutActionView
import com.caltarix.ui.compose.BrandWithDataPreview
import com.caltarix.ui.compose.BrandsThemePreview

@Composable
fun BaseWidgetView(
    model: BaseWidgetViewUiModel,
    onCardClick: () -> Unit,
    modifier: Modifier = Modifier,
    onActionClick: () -> Unit = {}
) {
    // The WithoutAction branch never receives onActionClick, so an action callback given for that
    // model has no effect.
    when (model) {
        is BaseWidgetViewUiModel.WithAction -> BaseWidgetWithActionView(model, onCardClick, onActionClick, modifier)
        is BaseWidgetViewUiModel.WithoutAction -> BaseWidgetWithoutActionView(model, onCardClick, modifier)
        is BaseWidgetViewUiModel.WithActionAndFooter -> BaseWidgetWithActionAndFooterView(model, onCardClick, onActionClick, modifier)
    }
}

@Composable
private fun BaseWidgetViewPreview(
    model: BrandWithDataPreview<BaseWidgetViewUiModel>
) {
    // The preview model's brand and isPrime flag choose the theme that the widget is drawn in.
    BrandsThemePreview(
        brand = model.brandPreview.brand,
        isPrime = model.brandPreview.isPrime
    ) {
        // Only onCardClick is given here, so onActionClick keeps its empty default and modifier
        // stays plain.
        BaseWidgetView(model.data, onCardClick = {})
    }
}
