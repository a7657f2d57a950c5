/*
 * Bundles a consent flag and a base URL with trip, engine, passenger, vehicle and transaction
 * records in one immutable value.
 */
package garnofen.core.data.pojo

data class AbandonmentData(
    val hasConsent: Boolean,
    val baseUrl: String,
    val tripData: TripData,
    val engineSettings: EngineSettings,
    val passengerDetails: PassengerDetails,
    val vehicleData: VehicleData,
    val transactionData: TransactionData
)
