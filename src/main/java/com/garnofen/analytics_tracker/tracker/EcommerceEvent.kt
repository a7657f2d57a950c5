/*
 * Input for eCommerceEvent; its items become transaction items, and clientId becomes affiliation.
 */
package com.garnofen.analytics_tracker.tracker

data class EcommerceEvent(
    val bookingReference: String,
    val clientId: String,
    val total: Double,
    val city: String,
    val state: String,
    val country: String,
    val currency: String,
    val items: List<EcommerceEventItem>,
)
