package garnofen.core.data.scope.transport.availability_item

import java.io.Serializable

/**
 * The car of an availability row: picture and model name (empty when not sent), fuel, class group (such as "economy") and
 * capacities. passenger keeps the passenger count as sent; noPassengers, noBags and doors are the counts
 * as numbers, null when not sent.
 */
data class Vehicle(
    val picture: String,
    val name: String,
    val fuelType: String?,
    val group: String?,
    val passenger: String,
    val noPassengers: Int?,
    val noBags: Int?,
    val doors: Int?,
    val transmissionType: String?,
    val guaranteed: Boolean
) : Serializable
