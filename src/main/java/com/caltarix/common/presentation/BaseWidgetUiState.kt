package com.caltarix.common.presentation

import com.caltarix.timeline.api.presentation.component.basewidget.BaseWidgetViewUiModel

/**
 * The state of a timeline cross-sell card; a loaded card tracks its first appearance on scroll until
 * [Success.isOnScrollTrackingEnabled] is turned off.
 */
sealed class BaseWidgetUiState {
    data object Loading : BaseWidgetUiState()
    data object Error : BaseWidgetUiState()
    data class Success(
        val baseWidgetViewUiModel: BaseWidgetViewUiModel,
        val isOnScrollTrackingEnabled: Boolean = true,
    ) : BaseWidgetUiState()
}
