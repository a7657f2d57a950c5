/*
 * Feeds the two informative stubs to the brand-aware preview provider that InformativeViewPreview
 * takes its parameters from.
 */
package com.caltarix.timeline.api.presentation.component.informative

import com.caltarix.ui.compose.BrandWithDataPreviewProvider

internal class InformativeViewUiModelProvider :
    BrandWithDataPreviewProvider<InformativeViewUiModel>(
        dataList = listOf(
            informativeViewStub,
            informativeViewLongTextStub,
        ),
    )
