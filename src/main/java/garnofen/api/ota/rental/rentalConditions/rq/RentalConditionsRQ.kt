package garnofen.api.ota.rental.rentalConditions.rq

import garnofen.api.common.rq.Pos

/**
 * The rental conditions (terms) of one offer, CT_RentalConditionsRQ.
 */
data class RentalConditionsRQ(
    val pos: Pos,
    val vehResRQCore: VehResRQCore,
    val vehResRQInfo: VehResRQInfo,
    val version: String,
    val target: String,
    val primaryLangId: String
)
