package garnofen.core.ui.modules.vehicle.models

import garnofen.core.data.scope.transport.availability_item.VehicleType

/**
 * The results list's row for the no-internet row with its try-again button.
 */
class ErrorStateTypeItem : VehicleType {
    override val type: Int
        get() = 10
}
