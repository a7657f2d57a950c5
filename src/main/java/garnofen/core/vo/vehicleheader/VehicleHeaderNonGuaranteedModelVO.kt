package garnofen.core.vo.vehicleheader

/**
 * Represents the header of a non guaranteed vehicle.
 * The category is used as the title and [subtitle] returns "vehicleModel orSimilar".
 * param [vehicleModel] represents the model of the vehicle.
 * param [vehicleCategory] represents the category of the vehicle.
 * param [orSimilar] represents the text "or similar".
 */
class VehicleHeaderNonGuaranteedModelVO(
    vehicleModel: String,
    vehicleCategory: String,
    orSimilar: String,
) : VehicleHeaderVO(vehicleCategory, vehicleModel, orSimilar)
