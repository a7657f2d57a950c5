/*
 * Same fields as VehiclesData plus insurance; as a data class, equality and hashCode include all
 * eight fields.
 */
package garnofen.core.ui.modules.bookingEngine.pojo

    data class VehicleData(
           val name: String,
           val code: String,
           val picture: String,
           val group: String,
           val referenceID: String,
           val amount: Amount,
           val extras: List<Extras>,
           val insurance: Insurance
    )
