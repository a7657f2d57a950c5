/*
 * Builds one fixed WithAction sample of BaseWidgetViewUiModel, reusing the pill stub and the long
 * informative-text stub from their own packages so the optional slots are filled.
 */
package com.caltarix.timeline.api.presentation.component.basewidget.basewidgetwithaction

import com.caltarix.timeline.api.R
import com.caltarix.timeline.api.presentation.component.basewidget.BaseWidgetViewUiModel
import com.caltarix.timeline.api.presentation.component.informative.informativeViewLongTextStub
import com.caltarix.timeline.api.presentation.component.pillview.pillViewUiModelDefaultWithIconWithNormalBackgroundStub

/**
 * The basewidget-level preview provider uses this as its second sample, so edits here change that
 * preview.
 */
val baseWidgetViewWithActionUiModelStub = BaseWidgetViewUiModel.WithAction(
    icon = R.drawable.cars_emerging_promo,
    title = "Book a car today!",
    subtitle = "Enjoy our special deals on multilines that you can cancel  for free!",
    optionalPill = pillViewUiModelDefaultWithIconWithNormalBackgroundStub,
    additionalInformation = informativeViewLongTextStub,
    action = "Book now",
    actionIcon = R.drawable.ic_chevron
)
