/*
 * Models the bags widget's states as a closed set: a base state, an all-selected state, and a
 * revamp base state that adds a BagsStateType.
 */
package com.caltarix.bagswidget.domain.model

import com.caltarix.timeline.api.domain.model.AllSelectedModel
import com.caltarix.timeline.api.domain.model.BaseWidgetModel

sealed class BagsModel {
    data class BaseBagsModel(val baseWidgetModel: BaseWidgetModel) : BagsModel()
    data class AllSelectedBagsModel(val allSelectedModel: AllSelectedModel) : BagsModel()
    data class BaseBagsModelRevamp(
        val baseWidgetModel: BaseWidgetModel,
        val type: BagsStateType
    ) : BagsModel()
}
