/*
 * Holds VehicleData's first seven fields without insurance, so values of the two types are never
 * equal.
 */
package garnofen.core.ui.modules.bookingEngine.pojo

data class VehiclesData(
    val name: String,
    val code: String,
    val picture: String,
    val group: String,
    val referenceID: String,
    val amount: Amount,
    val extras: List<Extras>
)
