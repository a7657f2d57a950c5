/*
 * Builds the boarding-pass card's UI models from localizable strings and the query's pass data.
 * checkInRequest fills the check-in card with CMS texts, fixed drawables and colours, and the URL
 * it is given. travellers groups the server's passes by traveller name and turns each pass into an
 * available, requested or error sub-segment according to its status string. Nothing is cached, so
 * each call reads the localizables again.
 */
package com.caltarix.boardingpasswidget.presentation.widget

import com.caltarix.boardingpasswidget.GetBoardingPassesQuery
import com.caltarix.boardingpasswidget.presentation.component.boardingpassview.boardingpassbutton.BoardingPassButtonViewUiModel
import com.caltarix.boardingpasswidget.presentation.component.boardingpassview.subsegmentview.BoardingPassSubSegmentUiModel
import com.caltarix.boardingpasswidget.presentation.component.checkinrequestview.CheckInRequestViewUiModel
import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.timeline.api.presentation.common.BackgroundType
import com.caltarix.timeline.api.presentation.component.pillview.IconUiModel
import com.caltarix.timeline.api.presentation.component.pillview.PillViewUiModel
import com.caltarix.timeline.implementation.R

/** One traveller's boarding passes, a flight each. */
data class TravellerBoardingPassesUiModel(val name: String, val subSegments: List<BoardingPassSubSegmentUiModel>)

/**
 * The check-in card's texts (CMS) and the server's boarding passes as the card shows them: one list
 * a traveller, in the server's order.
 */
class BoardingPassWidgetUiModelMapper(private val localizables: GetLocalizablesInterface) {

    /**
     * The widget calls this on every recomposition, passing an empty URL while loading or on
     * error. The pill always uses the green tick style whatever the state.
     */
    fun checkInRequest(checkInUrl: String) = CheckInRequestViewUiModel(
        painterId = R.drawable.checkin_phone_picture,
        title = localizables.getString(TITLE),
        information = localizables.getString(INFORMATION),
        pillModel = PillViewUiModel.Default(
            text = localizables.getString(PILL),
            backgroundType = BackgroundType.NormalBackground(color = R.color.semantic_green_20),
            textColorId = R.color.semantic_green_70,
            iconUiModel = IconUiModel(iconId = R.drawable.ic_timeline_tick)
        ),
        buttonUiModel = BoardingPassButtonViewUiModel(buttonText = localizables.getString(BUTTON)),
        buttonUrl = checkInUrl,
        loadingMessage = localizables.getString(LOADING),
        successMessage = localizables.getString(SUCCESS),
        errorTitleMessage = localizables.getString(ERROR_TITLE),
        errorSubtitleMessage = localizables.getString(ERROR_SUBTITLE)
    )

    /**
     * This is the label of every pass's view button, looked up each time it is called.
     */
    fun boardingPassButton() = BoardingPassButtonViewUiModel(buttonText = localizables.getString(VIEW_BOARDING_PASS))

    /**
     * groupBy keeps names in first-seen order and passes in their original order within each name.
     * For example, [Ann MAD-BCN, Bob MAD-BCN, Ann BCN-LIS] gives Ann with two flights, then Bob
     * with one. Names must match exactly to group together, and an empty input gives an empty
     * list.
     */
    fun travellers(boardingPasses: List<GetBoardingPassesQuery.BoardingPass>) = boardingPasses
        .groupBy { it.travellerName }
        .map { (name, passes) -> TravellerBoardingPassesUiModel(name, passes.map(::subSegment)) }

    /**
     * Picks the sub-segment variant from the pass's status.
     */
    private fun subSegment(pass: GetBoardingPassesQuery.BoardingPass): BoardingPassSubSegmentUiModel {
        // For example, departure "MAD" and arrival "BCN" give "MAD - BCN".
        val route = "${pass.departure} - ${pass.arrival}"
        // The match is an exact, case-sensitive comparison, so any other status, including
        // "available" in lower case, falls to the error variant.
        return when (pass.status) {
            // When the seat is null, the seat text is null; otherwise the seat is passed as the
            // argument of the SEAT string. The nullable url is passed through unchanged.
            AVAILABLE -> BoardingPassSubSegmentUiModel.Available(route, pass.seat?.let { localizables.getString(SEAT, it) }, pass.url)
            REQUESTED -> BoardingPassSubSegmentUiModel.Requested(route, localizables.getString(REQUESTED_MESSAGE))
            else -> BoardingPassSubSegmentUiModel.Error(route, localizables.getString(ERROR_MESSAGE))
        }
    }

    /**
     * The first two constants are the server's status values; the rest are CMS keys.
     */
    private companion object {
        const val AVAILABLE = "AVAILABLE"
        const val REQUESTED = "REQUESTED"
        const val TITLE = "boardingpass_widget_title"
        const val INFORMATION = "boardingpass_widget_information"
        const val PILL = "boardingpass_widget_pill"
        const val BUTTON = "boardingpass_widget_button"
        const val LOADING = "boardingpass_widget_loading"
        const val SUCCESS = "boardingpass_widget_success"
        const val ERROR_TITLE = "boardingpass_widget_error_title"
        const val ERROR_SUBTITLE = "boardingpass_widget_error_subtitle"
        const val VIEW_BOARDING_PASS = "boardingpass_widget_view_boarding_pass"
        const val SEAT = "boardingpass_widget_seat"
        const val REQUESTED_MESSAGE = "boardingpass_widget_requested"
        const val ERROR_MESSAGE = "boardingpass_widget_not_issued"
    }
}
