/*
 * Reads display details from an availability item's vehicle only when its group is in a fixed
 * list. Otherwise it returns an empty image URL or zero counts.
 */
package garnofen.core.ui.modules.filters.carSize

import garnofen.core.data.scope.transport.availability_item.AvailabilityItem

object VehicleFilterMapper {
    const val FULL_SIZE = "Fullsize"
    const val PREMIUM = "Premium"
    const val LUXURY = "Luxury"
    const val SUV = "SUV"
    const val SMALL = "Small"
    const val MEDIUM = "Medium"
    const val LARGE = "Large"

    /**
     * Matching is exact and case-sensitive: a group of "SUV" misses because only "suv" is listed,
     * and a null vehicle or group misses too.
     */
    private var sizes: List<String> = listOf("mini","economy","compact","suv","estate","standard","intermediate",
        "5seatcarrier","7seatcarrier","9seatcarrier","minivan","fullsize","luxury","premium","cargovan",
        "convertible","scooter","truck","exotic")

    /**
     * Returns null only when a listed group's vehicle has no picture.
     */
    fun carImageUrlByGroup(availabilityItem: AvailabilityItem): String? {
        return if (sizes.contains(availabilityItem.vehicle?.group)) availabilityItem.vehicle?.picture else ""
    }

    fun passengersByGroup(availabilityItem: AvailabilityItem): Int? {
        return if (sizes.contains(availabilityItem.vehicle?.group)) availabilityItem.vehicle?.noPassengers else 0
    }

    fun bagsByGroup(availabilityItem: AvailabilityItem): Int? {
        return if (sizes.contains(availabilityItem.vehicle?.group)) availabilityItem.vehicle?.noBags else 0
    }

    /**
     * Delegates entirely to the item and does not consult the group list.
     */
    fun localisedNameByGroup(availabilityItem: AvailabilityItem): Int {
        return availabilityItem.localisedCategoryClassNameId()
    }
}
