/*
 * Answers ISO-code lookups over the loaded country and currency lists. localisedCountries pairs
 * each JVM ISO country code with a phone code from countries and names it in the default locale.
 */
package garnofen.api.local

import java.util.ArrayList
import java.util.Locale

class LocalData(

    var countries: ArrayList<Country>,
    var currencies: ArrayList<Currency>
) {
    /**
     * Both index lookups return the position of the first match, and no match also returns 0, the
     * same as a match at the first entry.
     */
    fun getIsoCountryIndex(iso: String): Int {
        var index = 0
        for (country in countries) {
            if (country.iso == iso) return index
            index += 1
        }

        return 0
    }

    fun getIsoCurrencyIndex(iso: String): Int {
        var index = 0
        for (currency in currencies) {
            if (currency.iso == iso) return index
            index += 1
        }

        return 0
    }

    fun getPhoneCodeFromCountryISO(iso: String): String? {
        return countries.firstOrNull { it.iso == iso }?.phoneCode
    }

    fun localisedCountries(): List<Country> {
        val countries = mutableListOf<Country>()
        for (iso in Locale.getISOCountries()) {
            // The elvis continue skips codes with no phone code before add runs.
            countries.add(
                Country(
                    countryName = Locale("", iso).displayCountry,
                    iso = iso,
                    phoneCode = getPhoneCodeFromCountryISO(iso) ?: continue
                )
            )
        }

        return countries.sortedBy { it.countryName }
    }

    fun localisedCountryName(iso: String): String {
        return Locale("", iso).displayName
    }
}
