/*
 * Selects which vehicle header subclass to build from the guaranteed flag; orSimilar is ignored
 * for guaranteed headers.
 */
package garnofen.core.vo.vehicleheader

/** Creates the appropriate [VehicleHeaderVO] as per the value of [guaranteed]*/
internal object VehicleHeaderFactory {
    fun createVehicleHeaderVO(
        guaranteed: Boolean,
        vehicleModel: String,
        vehicleCategory: String,
        orSimilar: String
    ): VehicleHeaderVO {
        return if (guaranteed) {
            VehicleHeaderGuaranteedModelVO(vehicleModel, vehicleCategory)
        } else {
            // Non-guaranteed: category becomes title, subtitle is model then orSimilar,
            // space-separated.
            VehicleHeaderNonGuaranteedModelVO(
                vehicleModel,
                vehicleCategory,
                orSimilar
            )
        }
    }
}
