/*
 * The widget repository and use case return this domain result, which bundles the text, the pill,
 * the inner widget factory and the prime flag.
 */
package com.caltarix.personalrecommendationwidget.domain.model

import com.caltarix.timeline.api.domain.model.PillModel
import com.caltarix.timeline.api.presentation.timeline.TimelineWidgetFactory

data class PersonalRecommendationModel(
    val title: String,
    val pillModel: PillModel,
    val factory: TimelineWidgetFactory,
    val isPrime: Boolean
)
