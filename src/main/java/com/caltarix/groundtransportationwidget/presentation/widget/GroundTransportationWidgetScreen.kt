/*
 * Compose entry point for the ground transportation card. The screen gets a view model through
 * Hilt's assisted factory with the booking id, collects its UI state with lifecycle awareness, and
 * passes callbacks to a stateless content composable, which picks skeleton, card or nothing from
 * the state.
 */
package com.caltarix.groundtransportationwidget.presentation.widget

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.caltarix.common.presentation.BaseWidgetUiState
import com.caltarix.timeline.api.presentation.common.onVisible
import com.caltarix.timeline.api.presentation.component.basewidget.BaseWidgetView
import com.caltarix.timeline.api.presentation.component.widgetskeleton.WidgetSkeletonComposable

@Composable
fun GroundTransportationWidgetScreen(
    bookingId: String,
    model: GroundTransportationWidgetViewModel = hiltViewModel<GroundTransportationWidgetViewModel, GroundTransportationWidgetViewModelFactory> { factory ->
        factory.create(bookingId)
    }
) {
    val state by model.uiState.collectAsStateWithLifecycle()
    // Read during composition, because a click lambda cannot access composition locals; the
    // captured context goes to onCardClick.
    val context = LocalContext.current
    GroundTransportationWidgetContent(
        state = state,
        onVisible = model::onCardEnterVisibleArea,
        onClick = { model.onCardClick(context) }
    )
}

@Composable
private fun GroundTransportationWidgetContent(
    state: BaseWidgetUiState,
    onVisible: () -> Unit,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    when (state) {
        is BaseWidgetUiState.Error -> {}
        is BaseWidgetUiState.Loading -> WidgetSkeletonComposable(modifier = modifier)
        is BaseWidgetUiState.Success -> BaseWidgetView(
            model = state.baseWidgetViewUiModel,
            onCardClick = onClick,
            modifier = modifier
                .onVisible(onVisible, enabled = state.isOnScrollTrackingEnabled)
        )
    }
}

/**
 * Renders the success stub with no-op callbacks.
 */
@Composable
private fun GroundTransportationWidgetContentPreview() {
    GroundTransportationWidgetContent(
        state = GroundTransportationWidgetStubs.groundTransportationWidgetSuccessState,
        onVisible = {},
        onClick = {}
    )
}
