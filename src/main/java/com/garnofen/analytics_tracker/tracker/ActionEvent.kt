/*
 * Input for actionEvent; value and property default to 0.0 and empty.
 */
package com.garnofen.analytics_tracker.tracker

data class ActionEvent(
    val category: String,
    val action: String,
    val label: String,
    val value: Double = 0.00,
    val property: String = "",
)
