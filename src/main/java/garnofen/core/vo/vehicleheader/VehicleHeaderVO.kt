package garnofen.core.vo.vehicleheader

/**
 * Represents the header of a vehicle(model and category).
 * param [vehicleTitle] represents the title of the vehicle.
 * param [vehicleSubtitle] represents the subtitle of the vehicle.
 * param [orSimilar] represents the text "or similar".
 * [title] returns the title of the vehicle.
 * [subtitle] returns "vehicleSubtitle orSimilar" unless overridden.
 */
abstract class VehicleHeaderVO(
    private val vehicleTitle: String,
    val vehicleSubtitle: String,
    val orSimilar: String? = null
) {
    open val title
        get() = vehicleTitle

    /**
     * E.g. "Compact" and "or similar" give "Compact or similar"; a null orSimilar renders as
     * "null", so subclasses without it override this.
     */
    open val subtitle
        get() = "$vehicleSubtitle $orSimilar"
}
