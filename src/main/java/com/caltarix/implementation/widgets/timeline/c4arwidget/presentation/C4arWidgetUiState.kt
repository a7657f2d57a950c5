/*
 * Models every state the C4AR timeline widget can show. There are three states with no data
 * (empty, error, loading) and two content states that carry UI models. The view model swaps one
 * state for another, and changes a content state with copy, so the defaults below are what a
 * freshly loaded state starts with.
 */
package com.caltarix.implementation.widgets.timeline.c4arwidget.presentation

import com.caltarix.implementation.common.model.FeedbackType
import com.caltarix.implementation.common.model.FeedbackUiModel
import com.caltarix.implementation.widgets.timeline.c4arwidget.domain.model.ConfirmationModel
import com.caltarix.timeline.api.presentation.component.allselected.AllSelectedViewUiModel
import com.caltarix.timeline.api.presentation.component.basewidget.BaseWidgetViewUiModel

internal sealed class C4arWidgetUiState {
    data object EmptyState : C4arWidgetUiState()

    data object ErrorState : C4arWidgetUiState()

    data object LoadingState : C4arWidgetUiState()

    /**
     * Content state before the perk is applied. The view model turns the flags, the modal type and
     * the feedback on and off with copy, while the two models stay as they were loaded.
     */
    data class BaseC4arUiState(
        val baseWidgetViewUiModel: BaseWidgetViewUiModel,
        val confirmationModel: ConfirmationModel,
        val showConfirmationModel: Boolean = false,
        val shouldListenToWidgetAppearance: Boolean = true,
        val bottomSheetModalType: BottomSheetModalType = BottomSheetModalType.None,
        val feedbackUiModel: FeedbackUiModel = FeedbackUiModel(type = FeedbackType.NONE),
    ) : C4arWidgetUiState()

    /**
     * State after the perk is applied. Apart from its model, it only tracks which bottom sheet is
     * open.
     */
    data class PerkAddedUiState(
        val allSelectedViewUiModel: AllSelectedViewUiModel,
        val bottomSheetModalType: BottomSheetModalType = BottomSheetModalType.None,
    ) : C4arWidgetUiState()
}
