/*
 * Domain events of the ancillaries hub: tier taps and tier screen loads, the continue button's
 * load and tap, and the loading of components for a list of steps. Labels are optional wherever
 * one is taken.
 */
package com.caltarix.ancillaries.presentation.view.hubancillary.domainevents

import com.caltarix.domain.entities.Step
import com.caltarix.domainevents.api.domain.model.DomainEventScreen

interface HubAncillariesDomainEventsTracking {
    suspend fun trackTierTappedEvent(step: Step, label: String?)
    suspend fun trackContinueTappedEvent(component: String, label: String?)
    suspend fun trackTierScreenEvent(screen: DomainEventScreen)
    suspend fun trackContinueComponentLoadedEvent(component: String, label: String?)
    suspend fun trackComponentLoadedEvents(steps: List<Step>, label: String?)
}
