/*
 * Fills its state in the constructor with the card mapped to UI models, so Loading is replaced
 * before any caller can read it. Visibility reports pass the appearance event through a flag in
 * the Success state. A tap launches a coroutine that tracks the click, fetches the partner link
 * for the booking and opens it through the page built for the activity found from the tap's
 * context.
 */
package com.caltarix.groundtransportationwidget.presentation.widget

import android.app.Activity
import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.caltarix.common.WebViewPageModel
import com.caltarix.common.presentation.BaseWidgetUiState
import com.caltarix.domain.navigation.Page
import com.caltarix.groundtransportationwidget.domain.usecase.GetGroundTransportationNavigationDataUseCase
import com.caltarix.groundtransportationwidget.domain.usecase.GetGroundTransportationWidgetUseCase
import com.caltarix.groundtransportationwidget.domain.usecase.TrackGroundTransportationAppearanceUseCase
import com.caltarix.groundtransportationwidget.domain.usecase.TrackGroundTransportationClickUseCase
import com.caltarix.presentation.common.StateHolder
import com.caltarix.presentation.common.StateHolderImpl
import com.caltarix.timeline.api.presentation.component.basewidget.BaseWidgetViewUiModelMapper
import com.caltarix.ui.extensions.scanForActivityWithException
import kotlinx.coroutines.launch

/**
 * The airport-transfer card: its first appearance is tracked; a tap opens the partner's page.
 */
class GroundTransportationWidgetViewModel(
    private val bookingId: String,
    private val getGroundTransportationNavigationDataUseCase: GetGroundTransportationNavigationDataUseCase,
    private val getGroundTransportationWidgetUseCase: GetGroundTransportationWidgetUseCase,
    private val trackGroundTransportationAppearanceUseCase: TrackGroundTransportationAppearanceUseCase,
    private val trackGroundTransportationClickUseCase: TrackGroundTransportationClickUseCase,
    private val uiModelMapper: BaseWidgetViewUiModelMapper,
    private val groundTransportationPage: (@JvmSuppressWildcards Activity) -> (@JvmSuppressWildcards Page<WebViewPageModel>),
) : ViewModel(), StateHolder<BaseWidgetUiState> by StateHolderImpl(BaseWidgetUiState.Loading) {

    /**
     * Runs synchronously, so the card use case is called on the creating thread during
     * construction.
     */
    init {
        setState { BaseWidgetUiState.Success(uiModelMapper.map(getGroundTransportationWidgetUseCase())) }
    }

    fun onCardEnterVisibleArea() {
        // Outside a Success state, nothing is tracked.
        val currentState = uiState.value as? BaseWidgetUiState.Success ?: return
        if (!currentState.isOnScrollTrackingEnabled) return
        trackGroundTransportationAppearanceUseCase()
        // Clearing the flag makes later calls return early, so one Success state yields one
        // appearance event.
        setState { currentState.copy(isOnScrollTrackingEnabled = false) }
    }

    fun onCardClick(context: Context) {
        // Tied to viewModelScope, so clearing the view model cancels a pending lookup before
        // navigation.
        viewModelScope.launch {
            trackGroundTransportationClickUseCase()
            val navigationData = getGroundTransportationNavigationDataUseCase(bookingId)
            groundTransportationPage(context.scanForActivityWithException())
                .navigate(WebViewPageModel(navigationData.url, navigationData.title))
        }
    }
}
