/*
 * Groups pickup and drop-off location, country code, type and time values into one immutable,
 * Serializable data object.
 */
package garnofen.core.data.internal

import java.io.Serializable

/**
 * Omitted arguments default to null for strings and 0L for times.
 */
data class LocationInfo(
    val pickupLocation: String? = null,
    val pickupDateTime: Long = 0L,
    val pickUpCountryCode: String? = null,
    val pickupLocationType: String? = null,
    val dropOffCountryCode: String? = null,
    val dropOffLocation: String? = null,
    val dropOffDateTime: Long = 0L,
    val dropOffLocationType: String? = null,
) : Serializable
