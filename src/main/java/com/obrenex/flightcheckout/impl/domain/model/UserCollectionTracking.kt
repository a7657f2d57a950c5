/*
 * Holds the screen width and height as strings; both are required.
 */
package com.obrenex.flightcheckout.impl.domain.model

data class UserCollectionTracking(
    val screenWidth: String,
    val screenHeight: String
)
