package garnofen.core.vo.vehicleheader

/**
 * Represents the header of a guaranteed vehicle.
 * [subtitle] returns just the vehicle category, without the "or similar" text.
 * param [vehicleModel] represents the model of the vehicle.
 * param [vehicleCategory] represents the category of the vehicle.
 */
class VehicleHeaderGuaranteedModelVO(
    vehicleModel: String,
    vehicleCategory: String
) : VehicleHeaderVO(vehicleModel, vehicleCategory) {

    /**
     * Overridden because orSimilar is null here, and the base getter would append the text "null".
     */
    override val subtitle
        get() = vehicleSubtitle
}
