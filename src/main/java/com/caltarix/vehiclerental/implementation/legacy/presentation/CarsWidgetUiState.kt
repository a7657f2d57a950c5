/*
 * UI states for the cars widget; the view model starts in LoadingState and moves to SuccessState
 * holding the mapped widget.
 */
package com.caltarix.vehiclerental.implementation.legacy.presentation

import com.caltarix.timeline.api.presentation.component.basewidget.BaseWidgetViewUiModel

internal sealed class CarsWidgetUiState {
    data object LoadingState: CarsWidgetUiState()
    data object ErrorState: CarsWidgetUiState()
    data class SuccessState(val baseWidgetViewUiModel: BaseWidgetViewUiModel): CarsWidgetUiState()
}
