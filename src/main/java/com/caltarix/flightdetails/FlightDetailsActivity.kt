/*
 * Hosts the bags info page for one booking. The booking id arrives in the launch intent and is
 * read when the view model is first built, and the page is drawn with Compose. The view model
 * comes from an assisted factory reached through a Hilt entry point, not from field injection. The
 * view model's navigation events are collected and turned into page launches.
 */
package com.caltarix.flightdetails

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.caltarix.flightdetails.api.domain.FlightDetailsPageModel
import com.caltarix.flightdetails.bags.BagsInfoPage
import com.caltarix.flightdetails.bags.BagsInfoPageUiEvent
import com.caltarix.flightdetails.bags.BagsInfoPageViewModel
import com.caltarix.flightdetails.bags.BagsInfoPageViewModelAssistedFactory
import com.caltarix.ui.compose.BrandsTheme
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.launch

/**
 * The flight details page of a booking: its bags, per flight section and traveller.
 */
class FlightDetailsActivity : ComponentActivity() {

    /**
     * ViewModelProvider calls this factory only when no view model is stored for the activity yet.
     * The booking id is therefore read once, and the same view model survives configuration
     * changes. An intent without the extra passes null to create.
     */
    private val viewModel: BagsInfoPageViewModel by lazy {
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                EntryPointAccessors.fromApplication(applicationContext, FlightDetailsEntryPoint::class.java)
                    .bagsInfoPageViewModelFactory()
                    .create(intent.getStringExtra(EXTRA_BOOKING_ID)) as T
        })[BagsInfoPageViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent { BrandsTheme { BagsInfoPage(viewModel) } }
        // The collection runs in lifecycleScope, so it is cancelled when the activity is destroyed
        // but keeps running while the activity is stopped.
        lifecycleScope.launch {
            viewModel.uiEvent.collect { event ->
                when (event) {
                    is BagsInfoPageUiEvent.NavigateToAddBags ->
                        viewModel.addBagsPage(this@FlightDetailsActivity).apply { params = event.bookingId }.navigate()
                    is BagsInfoPageUiEvent.NavigateToHelpPage ->
                        viewModel.virtualEmailPage(this@FlightDetailsActivity).navigate(event.navigationModel)
                }
            }
        }
    }

    /**
     * Lets the activity fetch the assisted factory from the singleton component without having its
     * own fields injected.
     */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface FlightDetailsEntryPoint {
        fun bagsInfoPageViewModelFactory(): BagsInfoPageViewModelAssistedFactory
    }

    companion object {
        private const val EXTRA_BOOKING_ID = "booking_id"

        /**
         * Only the booking id of the page model goes into the intent; the rest of the model is not
         * passed.
         */
        fun startIntent(context: Context, pageModel: FlightDetailsPageModel): Intent =
            Intent(context, FlightDetailsActivity::class.java).putExtra(EXTRA_BOOKING_ID, pageModel.bookingId)
    }
}
