package garnofen.core.ui.modules.vehicle.models

import garnofen.core.data.scope.transport.availability_item.VehicleType

/**
 * The results list's row for the empty-state row shown when a search finds no cars.
 */
class EmptyStateTypeItem : VehicleType {
    override val type: Int
        get() = 8
}
