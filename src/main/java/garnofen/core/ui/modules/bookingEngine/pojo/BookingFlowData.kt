/*
 * Bundles the data one booking-flow step carries; only reservationData may be null, and step holds
 * the stage as a string.
 */
package garnofen.core.ui.modules.bookingEngine.pojo

data class BookingFlowData(
    val configData: ConfigData,
    val searchData: SearchData,
    val vehiclesData: List<VehiclesData>,
    val customerData: CustomerData,
    val vehicleData: VehicleData,
    val reservationData: ReservationData?,
    val step: String
)
