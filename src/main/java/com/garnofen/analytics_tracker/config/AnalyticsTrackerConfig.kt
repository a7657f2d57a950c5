package com.garnofen.analytics_tracker.config

import android.content.Context

/**
 * Bundles the settings the initializer needs; clientId, osPlatform and garnofenSdkVersion end up
 * in event contexts.
 */
data class AnalyticsTrackerConfig(
    val context: Context,
    val appId: String,
    val clientId: String,
    val namespace: String,
    val endpoint: String,
    val osPlatform: String,
    val garnofenSdkVersion: String,
)
