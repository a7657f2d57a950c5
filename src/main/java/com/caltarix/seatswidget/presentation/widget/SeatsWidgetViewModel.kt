/*
 * Loads the seats card once when created and exposes it as uiState, which starts as Loading. The
 * card's state type, read from uiState, goes with every tracking call. Appearance is tracked once,
 * after loading. Each click is tracked before its page opens.
 */
package com.caltarix.seatswidget.presentation.widget

import android.app.Activity
import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.caltarix.seatswidget.domain.model.SeatsModel
import com.caltarix.seatswidget.domain.model.SeatsStateType
import com.caltarix.seatswidget.domain.usecase.GetSeatsWidgetUseCase
import com.caltarix.seatswidget.domain.usecase.TrackSeatsAppearanceUseCase
import com.caltarix.seatswidget.domain.usecase.TrackSeatsClickUseCase
import com.caltarix.seatswidget.domain.usecase.TrackSeatsInfoCTAClickUseCase
import com.caltarix.domain.navigation.AutoPage
import com.caltarix.domain.navigation.Page
import com.caltarix.flightdetails.api.domain.FlightDetailsPageModel
import com.caltarix.presentation.common.StateHolder
import com.caltarix.presentation.common.StateHolderImpl
import com.caltarix.timeline.api.presentation.component.allselected.AllSelectedViewUiModelMapper
import com.caltarix.timeline.api.presentation.component.basewidget.BaseWidgetViewUiModelMapper
import com.caltarix.ui.extensions.scanForActivityWithException
import kotlinx.coroutines.launch

/**
 * The seats card of a booking: the action opens the add-seats page, the card the flight details; both
 * and the first appearance are tracked with the card's state.
 */
class SeatsWidgetViewModel(
    private val timelineUUID: String,
    private val getSeatsWidgetUseCase: GetSeatsWidgetUseCase,
    private val baseWidgetViewUiModelMapper: BaseWidgetViewUiModelMapper,
    private val allSelectedViewUiModelMapper: AllSelectedViewUiModelMapper,
    private val trackSeatsAppearanceUseCase: TrackSeatsAppearanceUseCase,
    private val trackSeatsClickUseCase: TrackSeatsClickUseCase,
    private val trackSeatsInfoCTAClickUseCase: TrackSeatsInfoCTAClickUseCase,
    private val flightDetailsPage: (@JvmSuppressWildcards Activity) -> (@JvmSuppressWildcards Page<FlightDetailsPageModel>),
    private val addSeatsPage: (@JvmSuppressWildcards Activity) -> (@JvmSuppressWildcards AutoPage<String>),
) : ViewModel(), StateHolder<SeatsWidgetUiState> by StateHolderImpl(SeatsWidgetUiState.Loading) {

    /**
     * Set before the tracking coroutine starts, so visibility calls that come while it runs do not
     * track again.
     */
    private var appearanceTracked = false

    init {
        viewModelScope.launch {
            // timelineUUID is the id each use case receives as bookingId. BaseSeatsModel carries
            // no state type, so it is treated as NONE.
            val state = when (val model = getSeatsWidgetUseCase(timelineUUID)) {
                is SeatsModel.AllSelectedSeatsModel -> SeatsWidgetUiState.AllSelected(allSelectedViewUiModelMapper.map(model.allSelectedModel))
                is SeatsModel.BaseSeatsModel -> SeatsWidgetUiState.Base(baseWidgetViewUiModelMapper.map(model.baseWidgetModel), SeatsStateType.NONE)
                is SeatsModel.BaseSeatsModelRevamp -> SeatsWidgetUiState.Base(baseWidgetViewUiModelMapper.map(model.baseWidgetModel), model.type)
            }
            setState { state }
        }
    }

    /**
     * Loading falls back to NONE, so a click before loading ends is tracked as NONE.
     */
    private val stateType: SeatsStateType
        get() = when (val state = uiState.value) {
            is SeatsWidgetUiState.Base -> state.stateType
            is SeatsWidgetUiState.AllSelected -> SeatsStateType.ALL
            SeatsWidgetUiState.Loading -> SeatsStateType.NONE
        }

    fun onCardEnterVisibleArea() {
        // Calls made while loading are ignored without setting the flag, so the first visible call
        // after loading is the one that gets tracked.
        if (appearanceTracked || uiState.value == SeatsWidgetUiState.Loading) return
        appearanceTracked = true
        viewModelScope.launch { trackSeatsAppearanceUseCase(timelineUUID, stateType) }
    }

    fun onActionClick(context: Context) {
        viewModelScope.launch {
            // Tracking finishes before navigation in the same coroutine, so if tracking throws,
            // the page does not open.
            trackSeatsClickUseCase(timelineUUID, stateType)
            // The context must lead to an Activity. The page gets the booking id as its params
            // before navigate is called.
            addSeatsPage(context.scanForActivityWithException()).apply { params = timelineUUID }.navigate()
        }
    }

    fun onInfoClick(context: Context) {
        viewModelScope.launch {
            trackSeatsInfoCTAClickUseCase(timelineUUID, stateType)
            // The flight details page gets the same id inside FlightDetailsPageModel.
            flightDetailsPage(context.scanForActivityWithException()).navigate(FlightDetailsPageModel(timelineUUID))
        }
    }
}
