package garnofen.api.ota.common.locations.models

import garnofen.api.common.rq.Pos
import garnofen.core.data.scope.Engine

/**
 * Details of one location by its code (OTA_VehLocDetailRQ).
 */
class LocationDetailRQ(
    val target: String,
    val language: String,
    val pos: Pos,
    val location: Location,
    val engine: Engine?
)
