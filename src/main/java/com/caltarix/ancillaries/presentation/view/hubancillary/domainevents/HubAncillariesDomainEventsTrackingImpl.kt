/*
 * Sends the ancillaries hub's domain events (taps, component loads and screen loads) by wrapping
 * each in a DomainEvent and passing it to SendDomainEventUseCase. Tier steps are turned into
 * component keys through stepToComponentMap, and a step with no entry produces no event. The
 * continue methods skip the map and wrap the component string they are given. Every method is
 * suspend, so callers must run it inside a coroutine.
 */
package com.caltarix.ancillaries.presentation.view.hubancillary.domainevents

import com.caltarix.ancillaries.presentation.view.hubancillary.domainevents.HubAncillariesDomainEventsTrackingKeys.FARE_PLUS_DOMAIN_EVENT_COMPONENT
import com.caltarix.ancillaries.presentation.view.hubancillary.domainevents.HubAncillariesDomainEventsTrackingKeys.FLEXIBLE_PRODUCTS_DOMAIN_EVENT_COMPONENT
import com.caltarix.ancillaries.presentation.view.hubancillary.domainevents.HubAncillariesDomainEventsTrackingKeys.INSURANCE_DOMAIN_EVENT_COMPONENT
import com.caltarix.ancillaries.presentation.view.hubancillary.domainevents.HubAncillariesDomainEventsTrackingKeys.SUPPORT_PACK_DOMAIN_EVENT_COMPONENT
import com.caltarix.domain.entities.Step
import com.caltarix.domainevents.api.domain.model.DomainEvent
import com.caltarix.domainevents.api.domain.model.DomainEventScreen
import com.caltarix.domainevents.api.domain.usecase.SendDomainEventUseCase

internal class HubAncillariesDomainEventsTrackingImpl(
    private val sendDomainEventUseCase: SendDomainEventUseCase,
) : HubAncillariesDomainEventsTracking {

    /**
     * Covers four steps; any other Step gives null here, so both step-based methods drop it
     * without sending anything.
     */
    private val stepToComponentMap = mapOf(
        Step.FARE_PLUS to FARE_PLUS_DOMAIN_EVENT_COMPONENT,
        Step.INSURANCE to INSURANCE_DOMAIN_EVENT_COMPONENT,
        Step.SUPPORT_PACK to SUPPORT_PACK_DOMAIN_EVENT_COMPONENT,
        Step.FLEXIBLE_PRODUCTS to FLEXIBLE_PRODUCTS_DOMAIN_EVENT_COMPONENT
    )

    // Steps without a mapped component are not tracked
    override suspend fun trackTierTappedEvent(step: Step, label: String?) {
        stepToComponentMap[step]?.let { component ->
            sendDomainEventUseCase(
                DomainEvent.ComponentTapped(
                    uiComponent = HubAncillariesDomainEventsUiComponent(component),
                    label = label,
                )
            )
        }
    }

    /**
     * The component is used as given and is not checked against the map, so a key such as
     * CONTINUE_BUTTON_DOMAIN_EVENT_COMPONENT can be sent.
     */
    override suspend fun trackContinueTappedEvent(component: String, label: String?) {
        sendDomainEventUseCase(
            DomainEvent.ComponentTapped(
                uiComponent = HubAncillariesDomainEventsUiComponent(component),
                label = label,
            )
        )
    }

    override suspend fun trackTierScreenEvent(screen: DomainEventScreen) {
        sendDomainEventUseCase(
            DomainEvent.ScreenLoaded(
                screen = screen,
            )
        )
    }

    override suspend fun trackContinueComponentLoadedEvent(component: String, label: String?) {
        sendDomainEventUseCase(
            DomainEvent.ComponentLoaded(
                uiComponent = HubAncillariesDomainEventsUiComponent(component),
                label = label,
            )
        )
    }

    /**
     * Sends one ComponentLoaded per mapped step, one after another in list order, all with the
     * same label; e.g. [FARE_PLUS, an unmapped step, INSURANCE] sends two events, an empty list
     * sends none, and a repeated step is sent twice.
     */
    override suspend fun trackComponentLoadedEvents(steps: List<Step>, label: String?) = steps.forEach { step ->
        stepToComponentMap[step]?.let { component ->
            sendDomainEventUseCase(
                DomainEvent.ComponentLoaded(
                    uiComponent = HubAncillariesDomainEventsUiComponent(component),
                    label = label,
                )
            )
        }
    }
}
