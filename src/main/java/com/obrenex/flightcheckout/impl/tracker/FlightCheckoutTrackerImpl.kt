/*
 * Implements the external checkout tracker: each time the screen is shown, it sends a payment
 * ScreenLoaded domain event and then tracks the payment page by name.
 */
package com.obrenex.flightcheckout.impl.tracker

import com.obrenex.flightcheckout.api.tracker.ExternalFlightCheckoutTracker
import com.caltarix.domain.common.tracking.TrackerController
import com.caltarix.domainevents.api.domain.model.DomainEvent
import com.caltarix.domainevents.api.domain.model.DomainEventScreen
import com.caltarix.domainevents.api.domain.usecase.SendDomainEventUseCase

internal class FlightCheckoutTrackerImpl(
    private val sendDomainEventUseCase: SendDomainEventUseCase,
    private val trackerController: TrackerController
) : ExternalFlightCheckoutTracker {

    override suspend fun onScreenShown() {
        // Runs first; if this suspending call throws, the page tracking below is skipped.
        sendDomainEventUseCase.invoke(DomainEvent.ScreenLoaded(DomainEventScreen.PAYMENT))
        trackerController.trackScreen(PAGE_PAYMENT)
    }

    internal companion object {
        private const val PAGE_PAYMENT = "/BF/A_app/flights/payment/"
    }
}
