/*
 * Drives the cars widget's screen state and its two user actions. On creation it fetches the
 * widget through the use case, maps it with the injected mapper and replaces the initial
 * LoadingState with SuccessState through the delegated StateHolder. Visibility callbacks report
 * appearance once, guarded by a flag. Card clicks report the click, then open the cars page for
 * this booking.
 */
package com.caltarix.vehiclerental.implementation.legacy.presentation

import android.app.Activity
import android.content.Context
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.caltarix.domain.deeplinks.CarParams
import com.caltarix.domain.navigation.AutoPage
import com.caltarix.presentation.common.StateHolder
import com.caltarix.presentation.common.StateHolderImpl
import com.caltarix.timeline.api.presentation.component.basewidget.BaseWidgetViewUiModelMapper
import com.caltarix.ui.extensions.scanForActivityWithException
import com.caltarix.vehiclerental.implementation.legacy.domain.usecase.GetCarsWidgetUseCase
import com.caltarix.vehiclerental.implementation.legacy.domain.usecase.TrackCarsAppearanceUseCase
import com.caltarix.vehiclerental.implementation.legacy.domain.usecase.TrackCarsClickUseCase
import kotlinx.coroutines.launch

internal class CarsWidgetViewModel(
    private val bookingId: String,
    private val getCarsWidgetUseCase: GetCarsWidgetUseCase,
    private val trackCarsAppearanceUseCase: TrackCarsAppearanceUseCase,
    private val trackCarsClickUseCase: TrackCarsClickUseCase,
    private val uiModelMapper: BaseWidgetViewUiModelMapper,
    private val carsPage: (Activity) -> AutoPage<CarParams>
) : ViewModel(), StateHolder<CarsWidgetUiState> by StateHolderImpl(CarsWidgetUiState.LoadingState) {
    /**
     * Compose-observable guard for onCardEnterVisibleArea, so repeated visibility events send only
     * one appearance event.
     */
    var isWidgetAppearanceAlreadyCalled by mutableStateOf(false)

    init {
        viewModelScope.launch {
            getCarsWidgetUseCase().also { widget ->
                setState { CarsWidgetUiState.SuccessState(uiModelMapper.map(widget)) }
            }
        }
    }

    fun onCardEnterVisibleArea() {
        if (isWidgetAppearanceAlreadyCalled) return
        trackCarsAppearanceUseCase.invoke()
        // Set only after tracking returns, so if tracking throws, the flag stays false and the
        // next visibility event retries.
        isWidgetAppearanceAlreadyCalled = true
    }

    fun onClickCarsCard(context: Context) {
        viewModelScope.launch {
            // Tracking runs before the activity lookup in the same coroutine, so the click is
            // reported even if navigation fails.
            trackCarsClickUseCase()
            val activity = context.scanForActivityWithException()
            carsPage.invoke(activity).apply {
                setParams(CarParams("TRIP_DETAILS", bookingId))
            }.navigate()
        }
    }
}
