/*
 * Presenter for choosing a phone country code. It shows the countries with true as the second
 * showCountries argument. On selection it stores only the country's phone code in the rental core,
 * then closes with false.
 */
package garnofen.core.ui.modules.countrysearch.presenter

import garnofen.api.local.Country
import garnofen.core.ui.modules.countrysearch.interactor.CountrySearchInteractor
import garnofen.core.ui.modules.countrysearch.view.CountrySearchView

class CountryPhoneCodePresenter(private val interactor: CountrySearchInteractor) : CountrySearchPresenter {

    override fun onCreate(view: CountrySearchView) {
        view.showCountries(interactor.fetchCountries(), true)
    }

    override fun onCountrySelected(country: Country, view: CountrySearchView, onClose: (Boolean) -> Unit) {
        interactor.setPassengerPhoneCode(country.phoneCode)
        onClose.invoke(false)
    }
}
