/*
 * Contract for a screen that lists countries, with phone codes hidden by default, and shows an
 * alert dialog for one country.
 */
package garnofen.core.ui.modules.countrysearch.view

import garnofen.api.local.Country
import garnofen.core.ui.modules.countrysearch.model.DialogContent

interface CountrySearchView {
    fun showCountries(countries: List<Country>, hasPhoneCode: Boolean = false)
    fun showAlertDialog(dialogContent: DialogContent, country: Country, clickListener: ((Country) -> Unit))
}
