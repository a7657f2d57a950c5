/*
 * Fragment that draws the fast-track card from its view model's state and forwards user actions
 * back to it. The booking id comes in through the fragment arguments and goes to the view model's
 * SavedStateHandle. One-off events from the view model are handed to a shared handler with the
 * popup and modal they may need.
 */
package com.caltarix.fasttrack.timeline.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.caltarix.fasttrack.view.FastTrackMoreInfoModal
import com.caltarix.fasttrack.view.popup.FastTrackPurchasePopupImpl
import com.caltarix.timeline.api.presentation.common.onVisible
import com.caltarix.timeline.api.presentation.component.basewidget.BaseWidgetView
import com.caltarix.timeline.api.presentation.component.widgetskeleton.WidgetSkeletonComposable
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Hilt must inject viewModelFactory before the lazy viewModel is first read. The view model
 * factory below reaches this field through the fragment.
 */
@AndroidEntryPoint
class FastTrackWidgetFragment : Hilt_FastTrackWidgetFragment() {
    @Inject
    internal lateinit var viewModelFactory: FastTrackTimelineWidgetViewModelAssistedFactory

    /**
     * The view model is created lazily and kept for the fragment. The fragment's arguments become
     * the default state, so "booking_id_arg" reaches the SavedStateHandle.
     */
    private val viewModel: FastTrackTimelineWidgetViewModel by viewModels {
        FastTrackWidgetViewModelFactory(this, arguments, this)
    }

    /**
     * State is collected only while the lifecycle is at least started. Loading shows a skeleton,
     * Success shows the card, and Empty and Error show nothing.
     */
    override val content: @Composable () -> Unit = {
        val uiState by viewModel.uiState.collectAsStateWithLifecycle()
        val lifecycleOwner = LocalLifecycleOwner.current
        val moreInfoModal = FastTrackMoreInfoModal()
        val ancillaryPurchaseWidgetPopup = FastTrackPurchasePopupImpl(requireContext())
        when (val state = uiState) {
            is FastTrackWidgetUiState.Loading -> WidgetSkeletonComposable()
            is FastTrackWidgetUiState.Success -> {
                // A card tap and a footer or action tap go to separate view model calls. The
                // visibility callback runs only while scroll tracking is enabled.
                BaseWidgetView(
                    model = state.baseWidgetViewUiModel,
                    onCardClick = { viewModel.onCardClick() },
                    modifier = Modifier.onVisible(
                        onVisibleCallback = { viewModel.onCardEnterVisibleArea() },
                        enabled = state.isOnScrollTrackingEnabled
                    ),
                    onActionClick = { viewModel.onFooterClick() },
                )
            }
            is FastTrackWidgetUiState.Empty,
            is FastTrackWidgetUiState.Error -> {}
        }
        LaunchedEffect(viewModel.uiEvent) {
            // The effect is keyed on the event flow, so event handling restarts only if the view
            // model exposes a different flow object.
            viewModel.uiEvent.handleUiEvents(lifecycleOwner, this@FastTrackWidgetFragment, ancillaryPurchaseWidgetPopup, moreInfoModal)
        }
    }
}
