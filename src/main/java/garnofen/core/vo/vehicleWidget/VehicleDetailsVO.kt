package garnofen.core.vo.vehicleWidget

/**
 * What a vehicle widget shows of a car, from the session or from a stored booking.
 */
interface VehicleDetailsVO {
    fun carImage(): String?
    fun supplierLogo(): String?
    fun carModel(): String?
    fun isGuaranteedCarModel(): Boolean
    fun carCategory(): String?
    fun carSeats(): Int?
    fun bagQuantity(): Int?
    fun doorQuantity(): Int?
    fun transmissionType(): String?
    fun rentalPrice(): Double?
    fun currency(): String?
}
