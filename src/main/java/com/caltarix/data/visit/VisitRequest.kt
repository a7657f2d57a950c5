package com.caltarix.data.visit

/**
 * Registers a visit (an app session) with the MSL: the device, the app version and the A/B
 * partition of the user.
 */
data class VisitRequest(
    val deviceId: String,
    val appVersion: String,
    val dimensionPartition: Int
)
