package com.caltarix.domain.entities.shoppingbasket

/**
 * What the app does after a checkout of the shopping basket.
 */
enum class NavigationAction {
    CONFIRMED,
    SECURE_COLLECTION,
    RETRY,
    ERROR,
    REJECTED,
    REPRICING
}
