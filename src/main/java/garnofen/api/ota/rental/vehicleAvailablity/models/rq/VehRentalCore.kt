package garnofen.api.ota.rental.vehicleAvailablity.models.rq

/**
 * Dates (yyyy-MM-dd'T'HH:mm:ss) and locations of the search. Each location is a code in a code
 * context, with its coordinates when it has them.
 */
data class VehRentalCore(
    val pickupDateTime: String,
    val returnDateTime: String,
    val pickupCodeContext: String,
    val pickupLocationCode: String?,
    val returnCodeContext: String,
    val returnLocationCode: String?,
    val pickupLatitudeLongitude: String? = null,
    val dropOffLatitudeLongitude: String? = null
)
