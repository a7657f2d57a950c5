/*
 * Wraps a component name as a domain event UI component whose screen is fixed to HOME, so callers
 * choose only the name.
 */
package com.caltarix.accommodation.widget.presentation.domainevents.api.homedeals

import com.caltarix.domainevents.api.domain.model.DomainEventScreen
import com.caltarix.domainevents.api.domain.model.DomainEventUiComponent

data class HomeHotelDealsDomainEventsUiComponent(
    override val componentName: String
) : DomainEventUiComponent {
    override val screen: DomainEventScreen = DomainEventScreen.HOME
}
