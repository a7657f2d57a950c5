/*
 * Drives the hotel widget card through a shared state holder that starts in Loading. On creation
 * it fetches the widget, maps it to the base widget UI model and sets Success. Visibility events
 * send appearance tracking only while Success has its tracking flag on, then turn the flag off.
 * Clicks track, then fetch a URL for this booking and open the hotels page with it.
 */
package com.caltarix.hotelwidget.presentation.widget

import android.app.Activity
import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.caltarix.common.presentation.BaseWidgetUiState
import com.caltarix.domain.navigation.AutoPage
import com.caltarix.hotelwidget.domain.usecase.GetHotelUrlUseCase
import com.caltarix.hotelwidget.domain.usecase.GetHotelWidgetUseCase
import com.caltarix.hotelwidget.domain.usecase.TrackHotelAppearanceUseCase
import com.caltarix.hotelwidget.domain.usecase.TrackHotelClickUseCase
import com.caltarix.presentation.common.StateHolder
import com.caltarix.presentation.common.StateHolderImpl
import com.caltarix.timeline.api.presentation.component.basewidget.BaseWidgetViewUiModelMapper
import com.caltarix.ui.extensions.scanForActivityWithException

import kotlinx.coroutines.launch

class HotelWidgetViewModel(
    val bookingId: String,
    private val getHotelWidgetUseCase: GetHotelWidgetUseCase,
    private val getHotelUrlUseCase: GetHotelUrlUseCase,
    private val trackHotelAppearanceUseCase: TrackHotelAppearanceUseCase,
    private val trackHotelClickUseCase: TrackHotelClickUseCase,
    private val uiModelMapper: BaseWidgetViewUiModelMapper,
    private val hotelsPage: (@JvmSuppressWildcards Activity) -> (@JvmSuppressWildcards AutoPage<String>)
) : ViewModel(), StateHolder<BaseWidgetUiState> by StateHolderImpl(BaseWidgetUiState.Loading) {

    /**
     * If the state is still Loading, the call does nothing and is not replayed later. After the
     * first tracked appearance, the copied state has the flag off, so any repeat scroll into view
     * returns early.
     */
    fun onCardEnterVisibleArea() {
        val currentState = uiState.value

        if (currentState is BaseWidgetUiState.Success) {
            if (!currentState.isOnScrollTrackingEnabled) return
            trackHotelAppearanceUseCase()
            setState { currentState.copy(isOnScrollTrackingEnabled = false) }
        }
    }

    /**
     * Steps run in order inside one coroutine: click tracking, then the URL fetch, then
     * navigation. The page is built from the Activity found through the context, and it gets the
     * URL as params before navigate.
     */
    fun onClickCard(context: Context) {
        viewModelScope.launch {
            trackHotelClickUseCase()
            val hotelUrl = getHotelUrlUseCase(bookingId)
            hotelsPage(context.scanForActivityWithException())
                .apply { params = hotelUrl }
                .navigate()
        }
    }

    /**
     * The fetch starts as soon as the view model is built, and Success replaces Loading only after
     * mapping.
     */
    init {
        viewModelScope.launch {
            val widget = getHotelWidgetUseCase()
            setState {
                BaseWidgetUiState.Success(
                    baseWidgetViewUiModel = uiModelMapper.map(widget)
                )
            }
        }
    }
}
