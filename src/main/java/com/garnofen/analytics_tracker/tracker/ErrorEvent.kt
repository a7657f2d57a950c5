package com.garnofen.analytics_tracker.tracker

/**
 * Data class for error event tracking.
 * Represents error information with schema, code, and message details.
 *
 * @property schema Schema identifier for the error event
 * @property errorCode Application-specific error code
 * @property errorMessage Human-readable error description
 */
data class ErrorEvent(
    val schema: String,
    val errorCode: String,
    val errorMessage: String
)
