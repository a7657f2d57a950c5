/*
 * Renders the hotel timeline widget. HotelWidgetScreen obtains a view model keyed by booking id
 * and collects its UI state. It passes that state, with visibility and click callbacks, to a
 * stateless content composable that chooses what to draw for each state. The preview feeds that
 * content a stub success state.
 */
package com.caltarix.hotelwidget.presentation.widget

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.caltarix.common.presentation.BaseWidgetUiState
import com.caltarix.timeline.api.presentation.common.onVisible
import com.caltarix.timeline.api.presentation.component.basewidget.BaseWidgetView
import com.caltarix.timeline.api.presentation.component.widgetskeleton.WidgetSkeletonComposable

@Composable
fun HotelWidgetScreen(
    bookingId: String,
    model: HotelWidgetViewModel = hiltViewModel<HotelWidgetViewModel, HotelWidgetViewModelFactory>(creationCallback = { factory -> factory.create(bookingId) })
) {
    // Collection pauses while the lifecycle is below STARTED.
    val uiState by model.uiState.collectAsStateWithLifecycle()
    // The context is captured during composition so that the click lambda can hand it to the view
    // model later.
    val context = LocalContext.current

    HotelWidgetContent(
        state = uiState,
        onVisible = model::onCardEnterVisibleArea,
        onClick = { model.onClickCard(context) },
    )
}

@Composable
private fun HotelWidgetContent(
    state: BaseWidgetUiState,
    onVisible: () -> Unit,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    when (state) {
        is BaseWidgetUiState.Loading -> {
            WidgetSkeletonComposable(modifier)
        }
        is BaseWidgetUiState.Success -> {
            BaseWidgetView(
                model = state.baseWidgetViewUiModel,
                onCardClick = { onClick() },
                modifier = modifier
                    .onVisible({ onVisible() }, enabled = state.isOnScrollTrackingEnabled)
            )
        }
        is BaseWidgetUiState.Error -> {
            // Nothing is shown on error
        }
    }
}

@Preview
@Composable
private fun HotelWidgetContentPreview() {
    HotelWidgetContent(
        state = HotelWidgetStubs.hotelWidgetSuccessState,
        onVisible = {},
        onClick = {},
        modifier = Modifier
    )
}
