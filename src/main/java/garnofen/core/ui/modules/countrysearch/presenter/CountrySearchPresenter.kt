package garnofen.core.ui.modules.countrysearch.presenter

import garnofen.api.local.Country
import garnofen.core.ui.modules.countrysearch.view.CountrySearchView

/**
 * One presenter per purpose of the country list; onClose is told whether the search must run again.
 */
interface CountrySearchPresenter {
    fun onCreate(view: CountrySearchView)
    fun onCountrySelected(country: Country, view: CountrySearchView, onClose: (Boolean) -> Unit)
}
