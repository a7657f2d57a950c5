/*
 * Builds the WithoutAction sample of BaseWidgetViewUiModel, which carries a retailing notice and a
 * discount tag and has no action text.
 */
package com.caltarix.timeline.api.presentation.component.basewidget.basewidgetwithoutaction

import com.caltarix.timeline.api.R
import com.caltarix.timeline.api.presentation.component.basewidget.BaseWidgetViewUiModel
import com.caltarix.timeline.api.presentation.component.pillview.pillViewUiModelDefaultWithIconWithNormalBackgroundStub
import com.caltarix.timeline.api.presentation.component.retailing.RetailingViewUiModel
import com.caltarix.timeline.api.presentation.component.tagdiscount.TagDiscountViewUiModel

/**
 * The retailing colors and icon are resource ids, not resolved values. The discount tag is a
 * preformatted string, so no currency formatting happens here.
 */
val baseWidgetViewWithoutActionUiModelStub = BaseWidgetViewUiModel.WithoutAction(
    icon = R.drawable.cars_emerging_promo,
    title = "Book a hotel now",
    subtitle = "Save up to",
    optionalPill = pillViewUiModelDefaultWithIconWithNormalBackgroundStub,
    retailingInfo = RetailingViewUiModel(
        message = "Rooms are almost sold out on these dates!",
        textColor = R.color.semantic_orange_50,
        iconId = R.drawable.ic_info,
        iconBackgroundColor = R.color.semantic_orange_20
    ),
    tagDiscount = TagDiscountViewUiModel("-€270")
)
