package com.garnofen.analytics_tracker.tracker

/**
 * Data class for self-describing events with schema and product information.
 * Used for structured event tracking with detailed product context.
 *
 * @property schema Schema identifier for the self-describing event
 * @property id Product identifier
 * @property productName Human-readable product name
 * @property productCategory Product category classification
 * @property price Product price as string
 * @property quantity Number of items as string
 * @property currency Currency code (e.g., "USD")
 */
data class SelfDescribingEvent(
    val schema: String,
    val id: String,
    val productName: String,
    val productCategory: String,
    val price: String,
    val quantity: String,
    val currency: String
)
