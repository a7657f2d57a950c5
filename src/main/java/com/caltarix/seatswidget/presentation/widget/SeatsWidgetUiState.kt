/*
 * Screen states of the seats card. Base keeps the state type for tracking, because NONE and SOME
 * share a layout. AllSelected needs none, since the ViewModel treats it as ALL.
 */
package com.caltarix.seatswidget.presentation.widget

import com.caltarix.seatswidget.domain.model.SeatsStateType
import com.caltarix.timeline.api.presentation.component.allselected.AllSelectedViewUiModel
import com.caltarix.timeline.api.presentation.component.basewidget.BaseWidgetViewUiModel

sealed class SeatsWidgetUiState {
    data object Loading : SeatsWidgetUiState()
    data class Base(val model: BaseWidgetViewUiModel, val stateType: SeatsStateType) : SeatsWidgetUiState()
    data class AllSelected(val model: AllSelectedViewUiModel) : SeatsWidgetUiState()
}
