/*
 * Maps the user-moment countdown state to the banner's texts. Expired gives null. Running gives
 * three localized strings: the title filled with the accommodation save amount, the countdown
 * filled with the state's hours, and a CTA with no arguments.
 */
package com.caltarix.accommodation.widget.presentation.usermoment

import com.caltarix.accommodation.api.common.GetAccommodationSaveAmountInteractor
import com.caltarix.accommodation.widget.domain.usermoment.model.PromoteHotelCountdownState
import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.domain.home.searchbox.ShouldShowHotelsFocusedSearchBoxInteractor

/**
 * These three values are localizable keys passed to getString, not display text.
 */
private const val USER_MOMENT_HOTEL_TITLE = "user_moment_hotel_title"
private const val USER_MOMENT_HOTEL_COUNTDOWN = "user_moment_hotel_countdown"
private const val USER_MOMENT_HOTEL_CTA = "user_moment_hotel_cta"

/**
 * The texts of the user-moment hotel banner; none once the countdown has expired.
 */
class UserMomentPromoteHotelMapper(
    private val localizables: GetLocalizablesInterface,
    private val getAccommodationSaveAmountInteractor: GetAccommodationSaveAmountInteractor,
    private val shouldShowHotelsFocusedSearchBoxInteractor: ShouldShowHotelsFocusedSearchBoxInteractor
) {
    /**
     * A null result makes the banner view draw nothing.
     */
    fun map(state: PromoteHotelCountdownState): UserMomentPromoteHotelUiModel? = when (state) {
        // An expired offer produces no model at all, not an empty one.
        PromoteHotelCountdownState.Expired -> null
        is PromoteHotelCountdownState.Running -> UserMomentPromoteHotelUiModel(
            title = localizables.getString(USER_MOMENT_HOTEL_TITLE, getAccommodationSaveAmountInteractor()),
            countdown = localizables.getString(USER_MOMENT_HOTEL_COUNTDOWN, state.retrieveHours()),
            cta = localizables.getString(USER_MOMENT_HOTEL_CTA)
        )
    }
}

/**
 * The three ready-to-show strings for the title, the countdown line and the button label.
 */
data class UserMomentPromoteHotelUiModel(
    val title: String,
    val countdown: String,
    val cta: String
)
