/*
 * Reports a tap on a payment page component by turning the tracker's component type into its
 * payment domain event and sending it as a ComponentTapped event.
 */
package com.obrenex.flightcheckout.impl.tracker.domainEvent

import com.caltarix.domainevents.api.domain.model.DomainEvent
import com.caltarix.domainevents.api.domain.usecase.SendDomainEventUseCase

internal class PaymentDomainEventTrackerImpl(
    private val sendDomainEventUseCase: SendDomainEventUseCase
) : PaymentDomainEventTracker {

    override suspend fun onComponentTapped(componentType: PaymentDomainEventTracker.ComponentType) {
        // The when covers each component type, so a new type fails to compile until it gets an
        // event.
        val component = when (componentType) {
            PaymentDomainEventTracker.ComponentType.FLEX -> PaymentDomainEvent.FLEX
            PaymentDomainEventTracker.ComponentType.C4AR -> PaymentDomainEvent.C4AR
        }
        sendDomainEventUseCase(DomainEvent.ComponentTapped(component))
    }
}
