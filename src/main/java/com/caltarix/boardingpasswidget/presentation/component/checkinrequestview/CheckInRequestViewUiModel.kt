package com.caltarix.boardingpasswidget.presentation.component.checkinrequestview

import com.caltarix.boardingpasswidget.presentation.component.boardingpassview.boardingpassbutton.BoardingPassButtonViewUiModel
import com.caltarix.timeline.api.presentation.component.pillview.PillViewUiModel

/**
 * The card that asks the airline for check-in, with the messages of the request's states.
 */
data class CheckInRequestViewUiModel(
    val painterId: Int,
    val title: String,
    val information: String,
    val pillModel: PillViewUiModel,
    val buttonUiModel: BoardingPassButtonViewUiModel,
    val buttonUrl: String,
    val loadingMessage: String,
    val successMessage: String,
    val errorTitleMessage: String,
    val errorSubtitleMessage: String,
)
