/*
 * Groups the top-level request attributes with the POS, core and info sections that
 * OTAVehAvailRateRQSerializer writes out.
 */
package garnofen.api.ota.rental.vehicleAvailablity.models.rq

import garnofen.api.common.rq.Pos

data class OTAVehAvailRateRQ(
    val target: String,
    val version: String,
    val primaryLangId: String,
    val pos: Pos,
    val vehAvailRQCore: VehAvailRQCore,
    val vehAvailRQInfo: VehAvailRQInfo
)
