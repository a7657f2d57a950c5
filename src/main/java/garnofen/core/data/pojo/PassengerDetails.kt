/*
 * Passenger value made of four strings and an Int age that has no range check.
 */
package garnofen.core.data.pojo

data class PassengerDetails(
    val passengerName: String,
    val passengerSurname: String,
    val passengerEmail: String,
    val passengerCountryCode: String,
    val passengerAge: Int
)
