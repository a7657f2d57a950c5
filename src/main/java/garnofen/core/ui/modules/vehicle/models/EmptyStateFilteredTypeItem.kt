package garnofen.core.ui.modules.vehicle.models

import garnofen.core.data.scope.transport.availability_item.VehicleType

/**
 * The results list's row for the empty-state row shown when the filters leave no cars; it also shows the filters text.
 */
class EmptyStateFilteredTypeItem : VehicleType {
    override val type: Int
        get() = 9
}
