/*
 * Converts the domain recommendation into its UI model. Title, factory and Prime flag are copied
 * unchanged, and only the pill goes through the pill mapper, whose result may be null.
 */
package com.caltarix.personalrecommendationwidget.presentation.widget

import com.caltarix.personalrecommendationwidget.domain.model.PersonalRecommendationModel
import com.caltarix.timeline.api.presentation.component.pillview.PillViewUiModelMapper

class PersonalRecommendationViewUiModelMapper(private val pillViewUiModelMapper: PillViewUiModelMapper) {
    fun map(model: PersonalRecommendationModel) = PersonalRecommendationViewUiModel(
        pill = pillViewUiModelMapper.map(model.pillModel),
        title = model.title,
        innerWidgetFactory = model.factory,
        isPrime = model.isPrime,
    )
}
