package com.obrenex.flightcheckout.impl.tracker.domainEvent

/**
 * Reports the taps on the payment page's components as domain events.
 */
interface PaymentDomainEventTracker {
    suspend fun onComponentTapped(componentType: ComponentType)

    enum class ComponentType { FLEX, C4AR }
}
