package com.caltarix.ancillaries.presentation.view.hubancillary.domainevents

import com.caltarix.domainevents.api.domain.model.DomainEventScreen
import com.caltarix.domainevents.api.domain.model.DomainEventUiComponent

data class HubAncillariesDomainEventsUiComponent(
    override val componentName: String
) : DomainEventUiComponent {
    /**
     * Fixed to the hub page for every instance, so only componentName tells events apart.
     */
    override val screen: DomainEventScreen = DomainEventScreen.HUB_FLEXIBLE_PRODUCTS
}
