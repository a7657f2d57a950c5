package com.caltarix.seatswidget.domain.model

import com.caltarix.timeline.api.domain.model.AllSelectedModel
import com.caltarix.timeline.api.domain.model.BaseWidgetModel

/**
 * The widget states: the base bags card, the all-bags-selected card, and the revamped card. Only
 * the revamped card carries a SeatsStateType.
 */
sealed class SeatsModel {
    data class BaseSeatsModel(val baseWidgetModel: BaseWidgetModel) : SeatsModel()
    data class AllSelectedSeatsModel(val allSelectedModel: AllSelectedModel) : SeatsModel()
    data class BaseSeatsModelRevamp(
        val baseWidgetModel: BaseWidgetModel,
        val type: SeatsStateType
    ) : SeatsModel()
}
