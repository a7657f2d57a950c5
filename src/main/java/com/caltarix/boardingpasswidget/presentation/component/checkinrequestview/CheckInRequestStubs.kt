/*
 * Declares one ready-made CheckInRequestViewUiModel whose fields are all literal strings or
 * resource ids from com.caltarix.timeline.implementation.R, so it can be built without any runtime
 * data. It bundles an image, a title, long body text, a green pill with a tick icon, a button with
 * its URL, and four status messages.
 */
package com.caltarix.boardingpasswidget.presentation.component.checkinrequestview

import com.caltarix.boardingpasswidget.presentation.component.boardingpassview.boardingpassbutton.BoardingPassButtonViewUiModel
import com.caltarix.timeline.api.presentation.common.BackgroundType
import com.caltarix.timeline.api.presentation.component.pillview.IconUiModel
import com.caltarix.timeline.api.presentation.component.pillview.PillViewUiModel
import com.caltarix.timeline.implementation.R

/**
 * As a top-level val, this object is created once when the file's class is initialised, and every
 * access returns that same instance. The information text is joined with + from three literals
 * that each repeat one phrase.
 */
val checkInRequestStub = CheckInRequestViewUiModel(
    painterId = R.drawable.checkin_phone_picture,
    title = "Check-in request",
    information = "Check-in request information Check-in request information Check-in request information Check-in request information\\n\\n" +
        "Check-in request information Check-in request information Check-in request information Check-in request information\\n\\n" +
        "Check-in request information Check-in request information Check-in request information Check-in request information Check-in request information",
    pillModel = PillViewUiModel.Default(
        text = "Check-in request",
        backgroundType = BackgroundType.NormalBackground(
            color = R.color.semantic_green_20
        ),
        textColorId = R.color.semantic_green_70,
        iconUiModel = IconUiModel(
            iconId = R.drawable.ic_timeline_tick
        )
    ),
    buttonUiModel = BoardingPassButtonViewUiModel(
        buttonText = "Check-in request"
    ),
    buttonUrl = "https://www.google.com",
    loadingMessage = "Loading message",
    successMessage = "Success message",
    errorTitleMessage = "Error title message",
    errorSubtitleMessage = "Error subtitle message"
)
