/*
 * Defines four WithActionAndFooter samples that share icon, title, subtitle and action text. They
 * differ only in whether additionalSubtitle and footer are null or set, which covers each of the
 * four combinations of those two parts.
 */
package com.caltarix.timeline.api.presentation.component.basewidget.basewidgetwithactionandfooter

import com.caltarix.timeline.api.R
import com.caltarix.timeline.api.presentation.component.additionalsubtitle.additionalSubtitleAirportGatwayViewUiModelStub
import com.caltarix.timeline.api.presentation.component.additionalsubtitle.additionalSubtitleAirportLondonViewUiModelStub
import com.caltarix.timeline.api.presentation.component.basewidget.BaseWidgetViewUiModel
import com.caltarix.timeline.api.presentation.component.basewidgetfooter.BaseWidgetFooterViewUiModel

/**
 * This private alias gives all four samples the same drawable, so changing it changes every
 * sample.
 */
private val ic_add_seats = R.drawable.ic_add_seats

/**
 * Both optional parts are null here, which makes this the baseline with nothing extra.
 */
val baseWidgetViewWithActionAndFooterWithoutAnyComponentUiModelStub = BaseWidgetViewUiModel.WithActionAndFooter(
    icon = ic_add_seats,
    title = "Pick your seats",
    subtitle = "And enjoy your perfect spot",
    additionalSubtitle = null,
    action = "Select seats",
    footer = null
)

/**
 * additionalSubtitle holds two entries, the London stub before the Gatway one, while footer stays
 * null.
 */
val baseWidgetViewWithActionAndFooterOnlyWithSubtitleUiModelStub = BaseWidgetViewUiModel.WithActionAndFooter(
    icon = ic_add_seats,
    title = "Pick your seats",
    subtitle = "And enjoy your perfect spot",
    additionalSubtitle = listOf(
        additionalSubtitleAirportLondonViewUiModelStub,
        additionalSubtitleAirportGatwayViewUiModelStub
    ),
    action = "Select seats",
    footer = null
)

/**
 * Only the footer is set, with the same "See details" title as the footer package's own stub.
 */
val baseWidgetViewWithActionAndFooterOnlyWithFooterUiModelStub = BaseWidgetViewUiModel.WithActionAndFooter(
    icon = ic_add_seats,
    title = "Pick your seats",
    subtitle = "And enjoy your perfect spot",
    additionalSubtitle = null,
    action = "Select seats",
    footer = BaseWidgetFooterViewUiModel("See details")
)

/**
 * Both parts are set, but additionalSubtitle has a single entry, unlike the two-entry
 * subtitle-only sample; the basewidget-level provider also uses this sample.
 */
val baseWidgetViewWithActionAndFooterWithAllComponentsUiModelStub = BaseWidgetViewUiModel.WithActionAndFooter(
    icon = ic_add_seats,
    title = "Pick your seats",
    subtitle = "And enjoy your perfect spot",
    additionalSubtitle = listOf(additionalSubtitleAirportGatwayViewUiModelStub),
    action = "Select seats",
    footer = BaseWidgetFooterViewUiModel("See details")
)
