/*
 * Shows the accommodation drawer. A view model scoped to this fragment exposes a nullable UI
 * state, and the composable content routes it to a banner, deals or error screen. Each screen's
 * callbacks forward clicks to the view model with the fragment's context. newInstance puts the
 * booking id in the arguments bundle.
 */
package com.caltarix.accommodation.widget.presentation.drawer.fragment

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.caltarix.accommodation.widget.presentation.drawer.composables.AccommodationDrawerBannerScreen
import com.caltarix.accommodation.widget.presentation.drawer.composables.AccommodationDrawerErrorScreen
import com.caltarix.accommodation.widget.presentation.drawer.composables.AccommodationDrawerScreen
import com.caltarix.accommodation.widget.presentation.drawer.model.AccommodationDrawerDealsState
import com.caltarix.accommodation.widget.presentation.drawer.model.AccommodationDrawerErrorState
import com.caltarix.accommodation.widget.presentation.drawer.model.AccommodationDrawerStaticBannerState
import com.caltarix.ui.compose.BrandsTheme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AccommodationDrawerFragment : Hilt_AccommodationDrawerFragment() {

    private val viewModel: AccommodationDrawerViewModel by viewModels()

    override val content: @Composable () -> Unit
        get() = {

            BrandsTheme {
                // Collection pauses while the lifecycle is below STARTED, and a null state draws
                // nothing.
                val state = viewModel.uiState.collectAsStateWithLifecycle().value
                if (state != null) {
                    // Branches are checked in order, so a banner wins over deals and deals win
                    // over an error. If all three are null, the theme renders empty.
                    when {
                        state.staticBanner != null -> RenderStaticBanner(state.staticBanner)
                        state.accommodations != null -> RenderDeals(state.accommodations)
                        state.error != null -> RenderError(state.error)
                    }
                }
            }
        }

    @Composable
    private fun RenderStaticBanner(state: AccommodationDrawerStaticBannerState) {
        AccommodationDrawerBannerScreen(state, onStaticBannerClicked = {
            viewModel.onStaticBannerClicked(requireContext())
        })
    }

    @Composable
    private fun RenderDeals(state: AccommodationDrawerDealsState) {
        // Deal and search clicks are ignored while the deals state is loading.
        AccommodationDrawerScreen(state, onDealClicked = {
            if (!state.isLoading) {
                viewModel.onDealClicked(requireContext(), it)
            }
        }, onSearchCtaClicked = {
                if (!state.isLoading) {
                    viewModel.onSearchMoreDealsClicked(requireContext())
                }
            })
    }

    @Composable
    private fun RenderError(state: AccommodationDrawerErrorState) {
        // Back is dispatched before tracking runs. If the fragment is detached, activity is null
        // and only the tracking call runs.
        AccommodationDrawerErrorScreen(
            state, onErrorSearchCtaClicked = {
                viewModel.onErrorScreenSearchCtaClicked(requireContext())
            }, onBackCtaClicked = {
                activity?.onBackPressedDispatcher?.onBackPressed()
                viewModel.trackErrorScreenBackCtaClicked()
            }
        )
    }

    companion object {
        /**
         * The id goes in arguments because the framework recreates fragments through the
         * no-argument constructor.
         */
        fun newInstance(bookingId: String) = AccommodationDrawerFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_ACCOMMODATION_DRAWER_BOOKING_ID, bookingId)
            }
        }
    }
}
