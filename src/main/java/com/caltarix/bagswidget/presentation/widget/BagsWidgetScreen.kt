/*
 * Shows the bags card of one booking: a skeleton while loading, then the base or all-selected card
 * from the ViewModel's state.
 */
package com.caltarix.bagswidget.presentation.widget

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.caltarix.common.presentation.compose.AllSelectedCard
import com.caltarix.timeline.api.presentation.common.onVisible
import com.caltarix.timeline.api.presentation.component.basewidget.BaseWidgetView
import com.caltarix.timeline.api.presentation.component.widgetskeleton.WidgetSkeletonComposable

/**
 * The key includes the booking id, for example "bags42", so each booking gets its own ViewModel,
 * and the factory receives that id.
 */
@Composable
fun BagsWidgetScreen(
    bookingId: String,
    model: BagsWidgetViewModel = hiltViewModel<BagsWidgetViewModel, BagsWidgetViewModelFactory>(
        key = "bags$bookingId",
        creationCallback = { factory -> factory.create(bookingId) }
    )
) {
    val uiState by model.uiState.collectAsStateWithLifecycle()
    val context = LocalContext.current
    // Given only to the loaded cards, so visibility is reported once a state is shown; the
    // ViewModel still ignores calls while Loading.
    val modifier = Modifier.onVisible({ model.onCardEnterVisibleArea() })
    when (val state = uiState) {
        BagsWidgetUiState.Loading -> WidgetSkeletonComposable()
        is BagsWidgetUiState.Base -> BaseWidgetView(
            model = state.model,
            onCardClick = { model.onInfoClick(context) },
            modifier = modifier,
            onActionClick = { model.onActionClick(context) },
        )
        is BagsWidgetUiState.AllSelected -> AllSelectedCard(state.model, modifier) { model.onInfoClick(context) }
    }
}
