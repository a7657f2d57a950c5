/*
 * Adapts a stored booking to VehicleDetailsVO by reading from three sources: vehicle specs for the
 * car itself, costing info for the price and currency, and vendor info for the supplier logo.
 */
package garnofen.core.vo.vehicleWidget

import garnofen.core.data.internal.CostingsInfo
import garnofen.core.data.internal.VehicleSpecs
import garnofen.core.data.internal.VendorInfo
import garnofen.core.utils.capitalize

internal class VehicleDetailsFromStoredBooking(private val vehicleSpecs: VehicleSpecs,
                                               private val costingsInfo: CostingsInfo,
                                               private val vendorInfo: VendorInfo): VehicleDetailsVO {
    override fun carImage() = vehicleSpecs.carImage
    override fun supplierLogo() = vendorInfo.vendorLogo
    override fun carModel() = vehicleSpecs.carModel
    override fun isGuaranteedCarModel() = vehicleSpecs.carGuaranteed
    override fun carCategory() = vehicleSpecs.carCategoryName?.capitalize()
    /**
     * Seat, bag and door counts are stored as text; toIntOrNull turns "5" into 5 and turns null or
     * non-numeric values such as "4+" into null.
     */
    override fun carSeats() = vehicleSpecs.carSeats?.toIntOrNull()
    override fun bagQuantity() = vehicleSpecs.carBags?.toIntOrNull()
    override fun doorQuantity() = vehicleSpecs.carDoors?.toIntOrNull()
    override fun transmissionType() = vehicleSpecs.carTransmission
    override fun rentalPrice() = costingsInfo.rentalPrice
    override fun currency() = costingsInfo.customerCurrency
}
