package com.garnofen.analytics_tracker.tracker

/**
 * Data class for ecommerce event items containing product transaction details.
 * Used to structure transaction item data for ecommerce tracking.
 *
 * @property bookingReference Unique identifier for the booking/item
 * @property itemId Product identifier
 * @property productName Human-readable product name
 * @property productCategory Product category classification
 * @property price Item price in the specified currency
 * @property quantity Number of items
 * @property currency Currency code (e.g., "USD", "EUR")
 */
data class EcommerceEventItem(
    val bookingReference: String,
    val itemId: String,
    val productName: String,
    val productCategory: String,
    val price: Double,
    val quantity: Int,
    val currency: String
)
