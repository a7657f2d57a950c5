/*
 * Holds a booking's rental choice in two slots, a current item and a base item, plus a string car
 * type that decides which slot rentalItem() returns. Callers fill the slots through
 * rentalItem(item) and baseRentalItem(item). Each non-null item rebuilds carShort and pushes the
 * item into the shared extras. swapSelectedVehicle moves items between the slots to switch between
 * the original and the eco alternative vehicle, then restores the extras the user had already
 * picked. The context is not written when the object is serialized.
 */
package garnofen.core.data.scope.transport

import android.content.Context
import garnofen.core.data.internal.Extra
import garnofen.core.data.scope.Extras
import garnofen.core.data.scope.transport.availability_item.AvailabilityItem
import garnofen.core.engine.CarShort
import garnofen.core.ui.modules.vehicle.types.VehicleSelectedType
import java.io.Serializable

class Transport(@Transient private val context: Context, val extras: Extras) : Serializable {

    private var rentalCarType = SELECTED_CAR
    private var rentalItem: AvailabilityItem? = null
    private var baseRentalItem: AvailabilityItem? = null
    var carShort: CarShort? = null
        private set
    var vehicleType = VehicleSelectedType.ORIGINAL_VEHICLE
        private set

    /**
     * Passing null only empties the slot, so carShort and extras keep whatever the last non-null
     * item set.
     */
    private fun setBaseRentalItem(item: AvailabilityItem?) {
        baseRentalItem = item
        if (item != null) {
            carShort = CarShort(item, context)
            extras.setExtras(item)
        }
    }

    private fun setRentalItem(item: AvailabilityItem?) {
        rentalItem = item
        if (item != null) {
            carShort = CarShort(item, context)
            extras.setExtras(item)
        }
    }

    fun setCarType(type: String) {
        rentalCarType = type
    }

    fun carType(): String {
        return rentalCarType
    }

    fun rentalItem(): AvailabilityItem? {
        return when {
            // For ZERO_EXCESS_CAR this falls back to the current item when no base is stored; any
            // other type gives the current item.
            rentalCarType == ZERO_EXCESS_CAR -> baseRentalItem ?: rentalItem
            rentalCarType == SELECTED_CAR -> rentalItem
            else -> rentalItem
        }
    }

    fun rentalItemByType(type: String): AvailabilityItem? =
        when (type) {
            ZERO_EXCESS_CAR -> baseRentalItem
            SELECTED_CAR -> rentalItem
            else -> rentalItem
        }

    fun baseRentalItem(item: AvailabilityItem?) = setBaseRentalItem(item)

    fun rentalItem(item: AvailabilityItem?) = setRentalItem(item)

    /**
     * Base total minus current total, with a missing item counted as 0.0; a base of 120.0 and a
     * current of 100.0 gives 20.0.
     */
    fun getZeroExcessTotalPrice(): Double {
        val zeroExcessTotalPrice = rentalItemByType(ZERO_EXCESS_CAR)?.totalPrice ?: 0.0
        val selectedCarTotalPrice = rentalItemByType(SELECTED_CAR)?.totalPrice ?: 0.0
        return zeroExcessTotalPrice - selectedCarTotalPrice
    }

    /**
     * The snapshot is taken before the slots change, because each non-null set calls
     * extras.setExtras again.
     */
    fun swapSelectedVehicle(selectedType: VehicleSelectedType) {
        this.vehicleType = selectedType
        // Keep the extras already chosen so they can be carried over to the swapped vehicle
        val providerExtras: ArrayList<Extra>? =
            extras.getProviderLiveData().value?.filterTo(ArrayList()) { it.quantity > 0 }
        when {
            // Switching back only happens if a base is stored: it becomes current and the base is
            // cleared, so carShort ends on the restored item.
            vehicleType == VehicleSelectedType.ORIGINAL_VEHICLE && baseRentalItem != null -> {
                setRentalItem(baseRentalItem)
                setBaseRentalItem(null)
            }
            // The base is set first and the eco car last, so carShort and extras end on the eco
            // car.
            vehicleType == VehicleSelectedType.ECO_ALTERNATIVE_VEHICLE && rentalItem?.alternativeEcoCar != null -> {
                setBaseRentalItem(rentalItem)
                setRentalItem(rentalItem?.alternativeEcoCar)
            }
        }
        // Runs after both slots are updated; the car type itself is left unchanged by the swap.
        if (providerExtras != null) extras.carryOverExtras(providerExtras)
    }

    companion object {
        const val SELECTED_CAR = "SELECTED_CAR"
        const val ZERO_EXCESS_CAR = "ZERO_EXCESS_CAR"
    }
}
