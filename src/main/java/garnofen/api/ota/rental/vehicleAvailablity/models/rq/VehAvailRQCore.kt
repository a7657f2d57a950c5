/*
 * Core availability data; status and age are nullable, while the rental core and promotion type
 * are not.
 */
package garnofen.api.ota.rental.vehicleAvailablity.models.rq

import garnofen.external.type.CTPromotionCodeType

data class VehAvailRQCore(
    val status: String?,
    val vehRentalCore: VehRentalCore,
    val age: String?,
    val promotionCodeType: CTPromotionCodeType

)
