package garnofen.api.ota.common.locations.models

import garnofen.api.common.rq.Pos
import garnofen.core.data.scope.Engine

/**
 * A location search (CT_VehLocSearchRQ): by airport code, by text or by coordinates.
 */
class LocationSearchRQ(
    val target: String,
    val language: String,
    val pos: Pos,
    val vehLocSearchCriterion: VehLocSearchCriterion,
    val engine: Engine?
)
