/*
 * Renders one booking's cars card from its view model's UI state: a skeleton while loading, the
 * base widget on success, and nothing on error. The default view model is keyed by bookingId, so
 * each booking gets its own, built through the assisted factory. Card taps and the card entering
 * the visible area are forwarded to the view model.
 */
package com.caltarix.vehiclerental.implementation.legacy.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.caltarix.timeline.api.presentation.common.onVisible
import com.caltarix.timeline.api.presentation.component.basewidget.BaseWidgetView
import com.caltarix.timeline.api.presentation.component.widgetskeleton.WidgetSkeletonComposable

/**
 * The rent-a-car card of a booking; its first appearance is tracked, a tap opens the car rental.
 */
@Composable
internal fun CarsWidgetScreen(
    bookingId: String,
    model: CarsWidgetViewModel = hiltViewModel<CarsWidgetViewModel, CarsWidgetViewModelFactory>(
        key = bookingId,
        creationCallback = { factory -> factory.create(bookingId) }
    )
) {
    // Collection pauses while the lifecycle is below STARTED, so a hidden screen gathers no state.
    val uiState by model.uiState.collectAsStateWithLifecycle()
    val context = LocalContext.current
    when (val state = uiState) {
        CarsWidgetUiState.LoadingState -> WidgetSkeletonComposable()
        is CarsWidgetUiState.SuccessState -> BaseWidgetView(
            model = state.baseWidgetViewUiModel,
            onCardClick = { model.onClickCarsCard(context) },
            modifier = Modifier.onVisible({ model.onCardEnterVisibleArea() })
        )
        // The error state draws nothing, so the card is simply left out.
        CarsWidgetUiState.ErrorState -> Unit
    }
}
