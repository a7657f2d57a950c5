package com.caltarix.domainevents.api.domain.model

/**
 * The screens that domain events are reported from.
 */
enum class DomainEventScreen {
    HOME,
    PAYMENT,
    HUB_FLEXIBLE_PRODUCTS
}
