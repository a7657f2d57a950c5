package com.caltarix.accommodation.api.eml.common

/**
 * What happened in the home hotel bottom sheet, reported to its host.
 */
sealed interface EmlBottomSheetDialogEvent {
    data object DialogShownType : EmlBottomSheetDialogEvent
    data object ImageClicked : EmlBottomSheetDialogEvent
    data object MainButtonClick : EmlBottomSheetDialogEvent
    data object CloseButtonClicked : EmlBottomSheetDialogEvent
}
