/*
 * Supplies two sample tag discount models, one short and one very long, to the discount tag
 * preview.
 */
package com.caltarix.timeline.api.presentation.component.tagdiscount

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

internal class BoardingPassInfoPreviewProvider : PreviewParameterProvider<TagDiscountViewUiModel> {
    override val values = sequenceOf(
        TagDiscountViewUiModel(label = "- $10"),
        TagDiscountViewUiModel(label = "- $10000000000000"),
    )
}
