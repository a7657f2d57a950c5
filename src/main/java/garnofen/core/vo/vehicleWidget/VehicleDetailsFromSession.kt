/*
 * Adapts the session's VehicleDetails to VehicleDetailsVO: each getter returns the matching field
 * unchanged, except the category, which is capitalised.
 */
package garnofen.core.vo.vehicleWidget

import garnofen.core.data.scope.VehicleDetails
import garnofen.core.utils.extensions.capitalized

internal class VehicleDetailsFromSession(private val vehicleDetails: VehicleDetails): VehicleDetailsVO {
    override fun carImage() = vehicleDetails.pictureURL
    override fun supplierLogo() = vehicleDetails.supplierImageURL
    override fun carModel() = vehicleDetails.name
    override fun isGuaranteedCarModel() = vehicleDetails.guaranteedCarModel
    /**
     * The safe call makes a missing category text come back as null rather than being capitalised.
     */
    override fun carCategory() = vehicleDetails.categoryText?.capitalized()
    override fun carSeats() = vehicleDetails.passengerQuantity
    override fun bagQuantity() = vehicleDetails.baggageQuantity
    override fun doorQuantity() = vehicleDetails.doorCount
    override fun transmissionType() = vehicleDetails.transmissionType
    override fun rentalPrice() = vehicleDetails.price
    override fun currency() = vehicleDetails.currencyCode
}
