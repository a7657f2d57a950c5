/*
 * Turns each call into one domain event and suspends until the send use case returns. Both
 * component events wrap the name in the hub's UI component, so their screen is always the hub's,
 * whatever screen trackScreenEvent receives.
 */
package com.caltarix.ancillaries.presentation.view.flexibleproducts.domainevents

import com.caltarix.ancillaries.presentation.view.hubancillary.domainevents.HubAncillariesDomainEventsUiComponent
import com.caltarix.domainevents.api.domain.model.DomainEvent
import com.caltarix.domainevents.api.domain.model.DomainEventScreen
import com.caltarix.domainevents.api.domain.usecase.SendDomainEventUseCase

/**
 * The flexible-products page's domain events; its components belong to the hub page's screen.
 */
class FlexibleProductsDomainEventsTrackingImpl(
    private val sendDomainEventUseCase: SendDomainEventUseCase
) : FlexibleProductsDomainEventsTracking {

    override suspend fun trackScreenEvent(screen: DomainEventScreen) {
        // The screen passed in is sent unchanged, unlike the screen of the component events below.
        sendDomainEventUseCase(DomainEvent.ScreenLoaded(screen))
    }

    override suspend fun trackComponentLoadedEvents(component: String, label: String?) {
        // A null label is passed through as is.
        sendDomainEventUseCase(DomainEvent.ComponentLoaded(HubAncillariesDomainEventsUiComponent(component), label))
    }

    override suspend fun trackTappedEvent(component: String, backendId: String) {
        // The backend id identifies the tapped item alongside the component name.
        sendDomainEventUseCase(DomainEvent.ComponentTapped(HubAncillariesDomainEventsUiComponent(component), backendId))
    }
}
