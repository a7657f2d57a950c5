/*
 * The states the flight booking-support screen renders and the one-off events it reacts to.
 */
package com.caltarix.managemybooking.view.bsa.flight

import com.caltarix.managemybooking.presentation.model.BookingSupportAreaTopHeaderUiModel
import com.caltarix.managemybooking.presentation.model.FlightBookingActionUiModel

sealed interface FlightBookingSupportAreaUiState {
    /**
     * Initial state of the view model until the booking loads.
     */
    data object Loading : FlightBookingSupportAreaUiState

    data class Error(val message: String) : FlightBookingSupportAreaUiState

    /**
     * Pairs in frequentQuestions are (key, text); the key goes back to onQuestionClicked.
     */
    data class Loaded(
        val topHeader: BookingSupportAreaTopHeaderUiModel,
        val actions: List<FlightBookingActionUiModel>,
        val frequentQuestions: List<Pair<String, String>>,
        val contactUsUrl: String,
    ) : FlightBookingSupportAreaUiState
}

sealed interface FlightBookingSupportAreaUiEvent {
    data class OpenUrl(val url: String) : FlightBookingSupportAreaUiEvent

    data class ShowMessage(val message: String) : FlightBookingSupportAreaUiEvent
}
