/*
 * Shows a price-change prompt and records the user's reaction to it. Both prices are read from
 * saved state and formatted with the current market locale into the UI state. When an old price
 * exists, the init block also stores the traveller count and ticket count, and confirm and cancel
 * later reuse them for tracking. Each user action is tracked first and then emitted as a Confirm
 * or Cancel event.
 */
package com.obrenex.flightcheckout.impl.ui

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obrenex.flightcheckout.impl.tracker.trackRepricingCancel
import com.obrenex.flightcheckout.impl.tracker.trackRepricingConfirmed
import com.obrenex.flightcheckout.impl.tracker.trackRepricingShown
import com.obrenex.flightcheckout.impl.ui.model.RepricingUiEvent
import com.obrenex.flightcheckout.impl.ui.model.RepricingUiState
import com.caltarix.domain.bookingflow.data.ShoppingCartRepository
import com.caltarix.domain.bookingflow.interactor.GetTotalLeftTicketsInteractor
import com.caltarix.domain.bookingflow.interactor.GetTravellersSummaryInfoInteractor
import com.caltarix.domain.common.tracking.TrackerController
import com.caltarix.domain.entities.Configuration
import com.caltarix.presentation.common.EventEmitter
import com.caltarix.presentation.common.EventEmitterImpl
import com.caltarix.presentation.common.StateHolder
import com.caltarix.presentation.common.StateHolderImpl
import javax.inject.Inject
import kotlinx.coroutines.launch

internal class RepricingViewModel @Inject constructor(
    private val shoppingCartRepository: ShoppingCartRepository,
    private val trackerController: TrackerController,
    private val savedStateHandle: SavedStateHandle,
    getTravellersSummaryInfoInteractor: GetTravellersSummaryInfoInteractor,
    getTotalLeftTicketsInteractor: GetTotalLeftTicketsInteractor,
    configuration: Configuration,
) : ViewModel(),
    StateHolder<RepricingUiState> by StateHolderImpl(RepricingUiState()),
    EventEmitter<RepricingUiEvent> by EventEmitterImpl() {

        /**
         * Stays 0 unless an old price exists at construction; confirm and cancel pass it as pax in
         * that case.
         */
        private var numOfPax: Int = 0

        /**
         * A missing key yields 0.0, so the screen still formats and tracks a price.
         */
        private val newPrice: Double
            get() = savedStateHandle.get<Double>(NEW_PRICE_KEY) ?: 0.0

        /**
         * Null selects the variant where only the new price is shown and tracked; each access
         * reads saved state again.
         */
        private val oldPrice: Double?
            get() = savedStateHandle.get<Double>(OLD_PRICE_KEY)

        init {
            val locale = configuration.currentMarket.localeEntity
            val newPriceValue = locale.getLocalizedCurrencyValue(newPrice)
            val oldPriceValue = oldPrice?.let { locale.getLocalizedCurrencyValue(it) }
            // The ticket count is fetched only when an old price exists; otherwise 0, which later
            // makes cancel report tl as false.
            val ticketsLeft = if (oldPrice != null) getTotalLeftTicketsInteractor.leftTickets else 0
            setState { it.copy(newPrice = newPriceValue, oldPrice = oldPriceValue, ticketLeft = ticketsLeft) }

            // With an old price of 120.0, a new price of 135.0 and two travellers, this tracks
            // iPrice 120.0, fPrice 135.0 and pax 2; without an old price only fPrice is sent.
            oldPrice?.let {
                numOfPax = getTravellersSummaryInfoInteractor.retrieveTravellers().size
                trackerController.trackRepricingShown(
                    iPrice = it,
                    fPrice = newPrice,
                    pax = numOfPax,
                )
            } ?: trackerController.trackRepricingShown(fPrice = newPrice)
        }

        /**
         * Tracking runs synchronously before the Confirm event is sent from the coroutine.
         */
        fun confirm() {
            oldPrice?.let {
                trackerController.trackRepricingConfirmed(it, newPrice, numOfPax)
            } ?: trackerController.trackRepricingConfirmed(newPrice)
            viewModelScope.launch {
                sendEvent(RepricingUiEvent.Confirm)
            }
        }

        fun cancel() {
            viewModelScope.launch {
                oldPrice?.let {
                    // A failed cart fetch gives a null cart, so fc is reported as false instead of
                    // stopping the cancel flow.
                    val shoppingCart = shoppingCartRepository.getShoppingCart().getOrNull()
                    val isFreeCancellable = shoppingCart?.freeCancellationLimit != null
                    // Reads the ticketLeft value set in init; any nonzero count becomes true.
                    val hasFlightTicket = uiState.value.ticketLeft != 0
                    trackerController.trackRepricingCancel(
                        iPrice = it,
                        fPrice = newPrice,
                        pax = numOfPax,
                        fc = isFreeCancellable,
                        tl = hasFlightTicket,
                    )
                } ?: trackerController.trackRepricingCancel(fPrice = newPrice)
                // Sent in the same coroutine after tracking, so the cancel is always tracked
                // before the event goes out.
                sendEvent(RepricingUiEvent.Cancel)
            }
        }

        companion object {
            private const val NEW_PRICE_KEY = "newPriceKey"
            private const val OLD_PRICE_KEY = "oldPriceKey"
        }
    }
