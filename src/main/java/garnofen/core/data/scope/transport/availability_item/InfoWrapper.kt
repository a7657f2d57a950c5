package garnofen.core.data.scope.transport.availability_item

import garnofen.api.ota.rental.vehicleAvailablity.models.rs.CancellationPolicy
import garnofen.api.ota.rental.vehicleAvailablity.models.rs.Info

/**
 * Reads a vendor's info block of the availability response: its cancellation policy and its pick-up
 * (first) and return (second) locations.
 */
class InfoWrapper(private val info: Info) {

    fun cancellationPolicy(): CancellationPolicy? = info.tpaExtensions?.cancellationPolicy

    val pickupLocationCode: String?
        get() = info.locationDetails?.getOrNull(0)?.code

    val returnLocationCode: String?
        get() = info.locationDetails?.getOrNull(1)?.code

    val extendedPickUpLocationCode: String?
        get() = info.locationDetails?.getOrNull(0)?.extendedLocationCode
}
