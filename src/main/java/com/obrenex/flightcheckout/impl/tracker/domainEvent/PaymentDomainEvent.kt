/*
 * Names UI components on the payment screen for domain events. Every instance reports PAYMENT as
 * its screen, and the companion provides two preset component names.
 */
package com.obrenex.flightcheckout.impl.tracker.domainEvent

import com.caltarix.domainevents.api.domain.model.DomainEventScreen
import com.caltarix.domainevents.api.domain.model.DomainEventUiComponent

internal class PaymentDomainEvent(override val componentName: String) : DomainEventUiComponent {
    override val screen = DomainEventScreen.PAYMENT

    companion object {
        val FLEX = PaymentDomainEvent(componentName = "double-pay-button_flex")
        val C4AR = PaymentDomainEvent(componentName = "double-pay-button_c4ar")
    }
}
