/*
 * Carries the values that AbandonmentInfoSerializer writes out as JSON; engineStep defaults to S4
 * and sessionPermission defaults to true.
 */
package garnofen.api.ota.rental.abandonment

data class AbandonmentInfo(
    val customer: AbandonmentCustomer,
    val engineStep: String = "S4",
    val iata: String?,
    val returnIata: String?,
    val dropOffDateTime: String,
    val sessionPermission: Boolean = true,
    val downtown: Boolean,
    val vehAvailRQInfo: VehAvailRQInfo,
    val deeplink: String,
    val data: String
)
