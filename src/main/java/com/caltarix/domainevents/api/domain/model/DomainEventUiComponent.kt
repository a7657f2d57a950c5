package com.caltarix.domainevents.api.domain.model

/**
 * A part of a screen that domain events are reported for.
 */
interface DomainEventUiComponent {
    val componentName: String
    val screen: DomainEventScreen
}
