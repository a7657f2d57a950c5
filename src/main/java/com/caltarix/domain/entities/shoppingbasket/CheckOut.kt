package com.caltarix.domain.entities.shoppingbasket

/**
 * Result of a checkout: where to go next and, for a secure collection, what the user must do.
 */
data class CheckOut(
    val navigationAction: NavigationAction,
    val userInteraction: UserInteraction?
)
