package com.caltarix.domainevents.api.domain.model

/**
 * What the user saw or did, as reported to the domain events backend.
 */
sealed class DomainEvent {

    data class ScreenLoaded(val screen: DomainEventScreen) : DomainEvent()

    data class ComponentLoaded(val uiComponent: DomainEventUiComponent, val label: String?) : DomainEvent()

    data class ComponentTapped(val uiComponent: DomainEventUiComponent, val label: String? = null) : DomainEvent()
}
