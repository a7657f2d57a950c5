/*
 * Customer contact details; every field is a non-null string, with the phone country code kept
 * separate.
 */
package garnofen.core.ui.modules.bookingEngine.pojo

data class CustomerData(
    val fullname: String,
    val address: String,
    val cityName: String,
    val email: String,
    val telephone: String,
    val telephoneCountryCode: String,
    val zipCode: String
)
