/*
 * Feeds four WithActionAndFooter samples to BrandWithDataPreviewProvider, ordered from no optional
 * parts to all of them.
 */
package com.caltarix.timeline.api.presentation.component.basewidget.basewidgetwithactionandfooter

import com.caltarix.timeline.api.presentation.component.basewidget.BaseWidgetViewUiModel
import com.caltarix.ui.compose.BrandWithDataPreviewProvider

/**
 * It has the same name as the provider one package up, and only its package tells them apart; this
 * one is typed to the WithActionAndFooter subtype.
 */
internal class BaseWidgetViewUiModelProvider : BrandWithDataPreviewProvider<BaseWidgetViewUiModel.WithActionAndFooter>(
    listOf(
        baseWidgetViewWithActionAndFooterWithoutAnyComponentUiModelStub,
        baseWidgetViewWithActionAndFooterOnlyWithSubtitleUiModelStub,
        baseWidgetViewWithActionAndFooterOnlyWithFooterUiModelStub,
        baseWidgetViewWithActionAndFooterWithAllComponentsUiModelStub,
    )
)
