package garnofen.core.data.helpers

import java.util.Locale

/**
 * Tells whether a two-letter country code is one the SDK can search and book for: any ISO 3166 country.
 */
class CountriesHelper {
    fun isSupported(twoLetterISOCountry: String): Boolean =
        Locale.getISOCountries().contains(twoLetterISOCountry.uppercase(Locale.ROOT))
}
