/*
 * Pairs optional pickup and drop-off locations with date-times kept as plain strings.
 */
package garnofen.core.data.pojo

import garnofen.core.data.scope.Location

data class TripData(val pickupLocation: Location?, val dropOffLocation: Location?, val pickUpDateTime: String, val dropOffDateTime: String)
