/*
 * Holds the component keys sent in hub domain events; four are looked up by step, while the
 * continue-button key is outside the step map and must be passed in as a string.
 */
package com.caltarix.ancillaries.presentation.view.hubancillary.domainevents

internal object HubAncillariesDomainEventsTrackingKeys {
    const val CONTINUE_BUTTON_DOMAIN_EVENT_COMPONENT = "hubwidget_continue-button"
    const val FARE_PLUS_DOMAIN_EVENT_COMPONENT = "fare-rules-hubwidget"
    const val SUPPORT_PACK_DOMAIN_EVENT_COMPONENT = "service-options-hubwidget"
    const val INSURANCE_DOMAIN_EVENT_COMPONENT = "insurances-hubwidget"
    const val FLEXIBLE_PRODUCTS_DOMAIN_EVENT_COMPONENT = "flexible-products-hubwidget"
}
