/*
 * Supplies preview data for BaseWidgetViewUiModel by handing BrandWithDataPreviewProvider one stub
 * per variant: without action, with action, and with action and footer with all components, in
 * that order.
 */
package com.caltarix.timeline.api.presentation.component.basewidget

import com.caltarix.timeline.api.presentation.component.basewidget.basewidgetwithaction.baseWidgetViewWithActionUiModelStub
import com.caltarix.timeline.api.presentation.component.basewidget.basewidgetwithactionandfooter.baseWidgetViewWithActionAndFooterWithAllComponentsUiModelStub
import com.caltarix.timeline.api.presentation.component.basewidget.basewidgetwithoutaction.baseWidgetViewWithoutActionUiModelStub
import com.caltarix.ui.compose.BrandWithDataPreviewProvider

/**
 * The list order is the order the samples are passed on; a new variant needs its stub added here
 * to appear.
 */
internal class BaseWidgetViewUiModelProvider : BrandWithDataPreviewProvider<BaseWidgetViewUiModel>(
    listOf(
        baseWidgetViewWithoutActionUiModelStub,
        baseWidgetViewWithActionUiModelStub,
        baseWidgetViewWithActionAndFooterWithAllComponentsUiModelStub,
    )
)
