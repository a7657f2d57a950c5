/*
 * Groups availability items by zero-excess id, keeping one item per group when the setting allows,
 * and finds an item by its reference id.
 */
package garnofen.core.ui.modules.vehicle.list.usecases

import garnofen.core.data.scope.transport.availability_item.AvailabilityItem
import garnofen.core.utils.CTSettings

class ZeroExcessFilterUseCase(
    private val ctSettings: CTSettings,
) {

    fun merge(cars: List<AvailabilityItem>): List<AvailabilityItem> {
        if (!ctSettings.isZeroExcessEnabled) return cars

        val mergedCars = mutableMapOf<String?, MutableList<AvailabilityItem>>()

        for (car in cars) {
            // A null or 0 id falls back to the reference id, and items missing both share the null
            // key.
            val key = car.zeroExcessId.takeIf { it != 0 }?.toString() ?: car.reference?.id
            mergedCars.getOrPut(key) { mutableListOf() }.add(car)
        }

        return mergedCars.values.map {
            // Picks the first member with a positive zeroExcessId, else the first member.
            it.firstOrNull { it: AvailabilityItem -> (it.zeroExcessId ?: 0) > 0 } ?: it.first()
        }
    }

    fun findCarByZERefId(cars: List<AvailabilityItem>, refId: String): AvailabilityItem? {
        for (car in cars) if (car.reference?.id == refId) return car
        return null
    }
}
