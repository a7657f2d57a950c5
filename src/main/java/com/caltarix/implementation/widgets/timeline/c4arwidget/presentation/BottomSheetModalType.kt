package com.caltarix.implementation.widgets.timeline.c4arwidget.presentation

import com.caltarix.api.widgets.benefits.presentation.BenefitModalUiModel

/**
 * The bottom sheet the widget shows: none, or the cancel-for-any-reason benefit sheet.
 */
internal sealed class BottomSheetModalType {
    data object None : BottomSheetModalType()
    data class C4arModal(val uiModel: BenefitModalUiModel) : BottomSheetModalType()
}
