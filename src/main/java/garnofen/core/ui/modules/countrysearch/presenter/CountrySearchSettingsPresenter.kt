/*
 * Presenter for choosing a country from settings, with no confirmation step. On selection it
 * stores the ISO as the settings country, then as the passenger and rental core country, which
 * writes settings again. It then closes with false.
 */
package garnofen.core.ui.modules.countrysearch.presenter

import garnofen.api.local.Country
import garnofen.core.ui.modules.countrysearch.interactor.CountrySearchInteractor
import garnofen.core.ui.modules.countrysearch.view.CountrySearchView

class CountrySearchSettingsPresenter(private val interactor: CountrySearchInteractor) : CountrySearchPresenter {

    override fun onCreate(view: CountrySearchView) =
            view.showCountries(interactor.fetchCountries())

    override fun onCountrySelected(country: Country, view: CountrySearchView, onClose: (Boolean) -> Unit) =
            with(interactor) {
                setCountrySetting(country.iso)
                setPassengerCountryISO(country.iso)
                onClose.invoke(false)
            }
}
