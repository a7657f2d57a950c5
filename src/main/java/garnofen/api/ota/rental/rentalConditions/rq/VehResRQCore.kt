package garnofen.api.ota.rental.rentalConditions.rq

import garnofen.api.ota.rental.vehicleAvailablity.models.rq.VehRentalCore

/**
 * The rental the conditions are for, and the customer's country code.
 */
data class VehResRQCore(
    val status: String,
    val vehRentalCore: VehRentalCore,
    val customerPrimaryCode: String?
)
