/*
 * Holds country and currency, and gives a passenger's country with the settings country as the
 * default.
 */
package garnofen.core.data

import garnofen.core.data.scope.CTPassenger

open class Settings(var country: String,  var currency: String) {

    fun getPassengerCountryCode(ctPassenger: CTPassenger): String {
        // A null or empty countryISO falls back to the settings country.
        return ctPassenger.countryISO.takeIf { !it.isNullOrEmpty() } ?: country
    }

}
