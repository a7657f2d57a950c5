/*
 * Drives the bags card of one booking, whose id arrives as timelineUUID and goes to every use
 * case. Loading starts as soon as the ViewModel is created and replaces the initial Loading state
 * once. Later handlers read the current state to decide which bags state they track. Each tap
 * tracks first and navigates only after tracking returns, in the ViewModel's scope.
 */
package com.caltarix.bagswidget.presentation.widget

import android.app.Activity
import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.caltarix.bagswidget.domain.model.BagsModel
import com.caltarix.bagswidget.domain.model.BagsStateType
import com.caltarix.bagswidget.domain.usecase.GetBagsWidgetUseCase
import com.caltarix.bagswidget.domain.usecase.TrackBagsAppearanceUseCase
import com.caltarix.bagswidget.domain.usecase.TrackBagsClickUseCase
import com.caltarix.bagswidget.domain.usecase.TrackBagsInfoCTAClickUseCase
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
 * The bags card of a booking: the action opens the add-bags page, the card the flight details; both
 * and the first appearance are tracked with the card's state.
 */
class BagsWidgetViewModel(
    private val timelineUUID: String,
    private val getBagsWidgetUseCase: GetBagsWidgetUseCase,
    private val trackBagsAppearanceUseCase: TrackBagsAppearanceUseCase,
    private val trackBagsClickUseCase: TrackBagsClickUseCase,
    private val trackBagsInfoCTAClickUseCase: TrackBagsInfoCTAClickUseCase,
    private val baseWidgetViewUiModelMapper: BaseWidgetViewUiModelMapper,
    private val allSelectedViewUiModelMapper: AllSelectedViewUiModelMapper,
    private val flightDetailsPage: (@JvmSuppressWildcards Activity) -> (@JvmSuppressWildcards Page<FlightDetailsPageModel>),
    private val addBagsPage: (@JvmSuppressWildcards Activity) -> (@JvmSuppressWildcards AutoPage<String>),
) : ViewModel(), StateHolder<BagsWidgetUiState> by StateHolderImpl(BagsWidgetUiState.Loading) {

    /**
     * Makes appearance tracking happen at most once per ViewModel, however often the card
     * re-enters view.
     */
    private var appearanceTracked = false

    init {
        viewModelScope.launch {
            // The legacy BaseBagsModel carries no bags state, so it is tracked as NONE; the revamp
            // model passes its own type.
            val state = when (val model = getBagsWidgetUseCase(timelineUUID)) {
                is BagsModel.AllSelectedBagsModel -> BagsWidgetUiState.AllSelected(allSelectedViewUiModelMapper.map(model.allSelectedModel))
                is BagsModel.BaseBagsModel -> BagsWidgetUiState.Base(baseWidgetViewUiModelMapper.map(model.baseWidgetModel), BagsStateType.NONE)
                is BagsModel.BaseBagsModelRevamp -> BagsWidgetUiState.Base(baseWidgetViewUiModelMapper.map(model.baseWidgetModel), model.type)
            }
            setState { state }
        }
    }

    /**
     * Derived on each read from the current state; a tap while still Loading is tracked as NONE.
     */
    private val stateType: BagsStateType
        get() = when (val state = uiState.value) {
            is BagsWidgetUiState.Base -> state.stateType
            is BagsWidgetUiState.AllSelected -> BagsStateType.ALL
            BagsWidgetUiState.Loading -> BagsStateType.NONE
        }

    fun onCardEnterVisibleArea() {
        // The flag is set before launching, so a second visibility call arriving before tracking
        // finishes is ignored. Calls during Loading leave the flag unset, so the first call after
        // loading still tracks.
        if (appearanceTracked || uiState.value == BagsWidgetUiState.Loading) return
        appearanceTracked = true
        viewModelScope.launch { trackBagsAppearanceUseCase(timelineUUID, stateType) }
    }

    fun onActionClick(context: Context) {
        viewModelScope.launch {
            trackBagsClickUseCase(timelineUUID, stateType)
            // The Activity is found from the composable's context, and the booking id is set as
            // the add-bags page parameter before navigating.
            addBagsPage(context.scanForActivityWithException()).apply { params = timelineUUID }.navigate()
        }
    }

    fun onInfoClick(context: Context) {
        viewModelScope.launch {
            trackBagsInfoCTAClickUseCase(timelineUUID, stateType)
            // Opens flight details for the same booking after tracking the tap.
            flightDetailsPage(context.scanForActivityWithException()).navigate(FlightDetailsPageModel(timelineUUID))
        }
    }
}
