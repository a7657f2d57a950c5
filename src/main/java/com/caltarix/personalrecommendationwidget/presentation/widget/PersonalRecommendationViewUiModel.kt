/*
 * Holds what the recommendation view draws: an optional pill, the title, the factory of the nested
 * widget and the Prime flag.
 */
package com.caltarix.personalrecommendationwidget.presentation.widget

import com.caltarix.timeline.api.presentation.component.pillview.PillViewUiModel
import com.caltarix.timeline.api.presentation.timeline.TimelineWidgetFactory

data class PersonalRecommendationViewUiModel(
    val pill: PillViewUiModel?,
    val title: String,
    val innerWidgetFactory: TimelineWidgetFactory,
    val isPrime: Boolean,
)
