/*
 * A fixed sample view model that the view's preview uses. It has placeholder texts, a gradient
 * pill and an inner widget factory that creates an empty widget.
 */
package com.caltarix.personalrecommendationwidget.presentation.component

import com.caltarix.personalrecommendationwidget.presentation.widget.PersonalRecommendationViewUiModel
import com.caltarix.timeline.api.domain.timeline.TimelineWidgetType
import com.caltarix.timeline.api.presentation.common.BackgroundType
import com.caltarix.timeline.api.presentation.component.pillview.PillViewUiModel
import com.caltarix.timeline.api.presentation.timeline.TimelineWidget
import com.caltarix.timeline.api.presentation.timeline.TimelineWidgetFactory
import com.caltarix.timeline.implementation.R

/**
 * isPrime is false, so the title uses the campaign-deals gradient. The pill text is not empty, so
 * the pill and its spacer are shown.
 */
val personalRecommendationStub = PersonalRecommendationViewUiModel(
    pill = PillViewUiModel.Default(
        text = "Text",
        BackgroundType.GradientBackground(
            startColor = R.color.campaigns_deals_60,
            endColor = R.color.campaigns_deals_50
        ),
        textColorId = R.color.neutral_0
    ),
    title = "Title",
    innerWidgetFactory = object : TimelineWidgetFactory {
        // The factory reports AIRPORT_ARRIVAL as its type, even though the widget it creates has
        // no content.
        override val widgetType: TimelineWidgetType
            get() = TimelineWidgetType.AIRPORT_ARRIVAL

        override fun createWidget(): TimelineWidget {
            // This anonymous widget overrides nothing, so it relies only on the members that
            // TimelineWidget already defines.
            return object : TimelineWidget {}
        }
    },
    isPrime = false
)
