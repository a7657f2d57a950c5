/*
 * Holds the user-moment banner model as a nullable state flow that starts at null. start launches
 * a single collection of the interactor's countdown flow for a booking and maps each emitted state
 * to the model, or to null once it has expired. The load event is tracked once per view model,
 * when start first runs, and onCtaClicked tracks each tap.
 */
package com.caltarix.accommodation.widget.presentation.usermoment.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.caltarix.accommodation.widget.domain.usermoment.interactors.GetUserMomentPromoteHotelCountdownStateInteractor
import com.caltarix.accommodation.widget.presentation.usermoment.UserMomentPromoteHotelMapper
import com.caltarix.accommodation.widget.presentation.usermoment.UserMomentPromoteHotelUiModel
import com.caltarix.domain.common.tracking.TrackerController
import com.caltarix.domain.di.common.IoDispatcher
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

/**
 * The category, action and labels sent with trackEvent for the load and the tap.
 */
private const val CATEGORY_HOME = "home"
private const val ACTION_USER_MOMENT_HOTEL = "user-moment-hotels"
private const val LABEL_USER_MOMENT_HOTEL_ON_LOAD = "user-moment-hotels_onload_pag:home"
private const val LABEL_USER_MOMENT_HOTEL_ON_CLICK = "user-moment-hotels_click_pag:home"

/**
 * The countdown of the hotel offer after a booking: the banner's texts each tick, none once it
 * has expired.
 */
internal class UserMomentPromoteHotelViewModel(
    @IoDispatcher private val io: CoroutineDispatcher,
    private val getUserMomentPromoteHotelCountdownStateInteractor: GetUserMomentPromoteHotelCountdownStateInteractor,
    private val mapper: UserMomentPromoteHotelMapper,
    private val trackerController: TrackerController
) : ViewModel() {

    /**
     * Null both before the first emission and after expiry, and the view draws nothing in either
     * case.
     */
    private val _uiState = MutableStateFlow<UserMomentPromoteHotelUiModel?>(null)
    val uiState: StateFlow<UserMomentPromoteHotelUiModel?> = _uiState.asStateFlow()

    /**
     * Set by the first start call and never cleared; it marks that the countdown has started.
     */
    private var countdown: Job? = null

    fun start(bookingId: String) {
        // Repeated calls return without tracking or restarting, even when they pass a different
        // bookingId.
        if (countdown != null) return
        trackerController.trackEvent(CATEGORY_HOME, ACTION_USER_MOMENT_HOTEL, LABEL_USER_MOMENT_HOTEL_ON_LOAD)
        countdown = viewModelScope.launch {
            // flowOn(io) moves only the interactor's upstream work to the IO dispatcher; the
            // mapping and the state writes run in viewModelScope's dispatcher.
            getUserMomentPromoteHotelCountdownStateInteractor(bookingId)
                .flowOn(io)
                .collect { _uiState.value = mapper.map(it) }
        }
    }

    fun onCtaClicked() {
        // Tracks each tap; it does not check whether the banner is showing.
        trackerController.trackEvent(CATEGORY_HOME, ACTION_USER_MOMENT_HOTEL, LABEL_USER_MOMENT_HOTEL_ON_CLICK)
    }
}
