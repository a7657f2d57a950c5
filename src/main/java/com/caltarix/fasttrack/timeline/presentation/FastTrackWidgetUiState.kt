/*
 * Models the widget's four display states. Only Success carries content: the base widget UI model
 * plus the flag that gates appearance tracking.
 */
package com.caltarix.fasttrack.timeline.presentation

import com.caltarix.timeline.api.presentation.component.basewidget.BaseWidgetViewUiModel

sealed class FastTrackWidgetUiState {
    data object Loading : FastTrackWidgetUiState()

    /**
     * isOnScrollTrackingEnabled stays true until the card's first appearance is tracked.
     */
    data class Success(
        val baseWidgetViewUiModel: BaseWidgetViewUiModel,
        val isOnScrollTrackingEnabled: Boolean = true
    ) : FastTrackWidgetUiState()

    /**
     * Empty and Error carry no payload. As data objects, each has a single instance that equals
     * only itself.
     */
    data object Empty : FastTrackWidgetUiState()
    data object Error : FastTrackWidgetUiState()
}
