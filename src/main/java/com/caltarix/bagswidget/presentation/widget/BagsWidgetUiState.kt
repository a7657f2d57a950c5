/*
 * States of the bags card; Base keeps the bags state so that tracking can report it, while
 * AllSelected always stands for ALL.
 */
package com.caltarix.bagswidget.presentation.widget

import com.caltarix.bagswidget.domain.model.BagsStateType
import com.caltarix.timeline.api.presentation.component.allselected.AllSelectedViewUiModel
import com.caltarix.timeline.api.presentation.component.basewidget.BaseWidgetViewUiModel

sealed class BagsWidgetUiState {
    data object Loading : BagsWidgetUiState()
    data class Base(val model: BaseWidgetViewUiModel, val stateType: BagsStateType) : BagsWidgetUiState()
    data class AllSelected(val model: AllSelectedViewUiModel) : BagsWidgetUiState()
}
