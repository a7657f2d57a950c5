/*
 * Shared contract for the sort strategies: turn availability items into at most maxReturnCount
 * CarShort entries.
 */
package garnofen.core.engine.mapping

import garnofen.core.data.scope.transport.availability_item.AvailabilityItem
import garnofen.core.engine.CarShort

interface VehicleAPIMapping {
    fun toCarShortWithMaxReturnCount(cars: List<AvailabilityItem>, maxReturnCount: Int): List<CarShort>
}
