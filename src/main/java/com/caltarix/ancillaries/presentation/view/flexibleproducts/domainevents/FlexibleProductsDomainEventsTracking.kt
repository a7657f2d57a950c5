/*
 * Sends the flexible-products page's domain events: a screen load, a component load with an
 * optional label, and a tap carrying a backend id.
 */
package com.caltarix.ancillaries.presentation.view.flexibleproducts.domainevents

import com.caltarix.domainevents.api.domain.model.DomainEventScreen

interface FlexibleProductsDomainEventsTracking {
    suspend fun trackScreenEvent(screen: DomainEventScreen)
    suspend fun trackComponentLoadedEvents(component: String, label: String?)
    suspend fun trackTappedEvent(component: String, backendId: String)
}
