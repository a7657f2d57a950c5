/*
 * Presenter for choosing the country of residence, which asks for confirmation before changing it.
 * Its close callback gets true only after a new residence has been applied.
 */
package garnofen.core.ui.modules.countrysearch.presenter

import garnofen.api.local.Country
import garnofen.core.ui.modules.countrysearch.interactor.CountrySearchInteractor
import garnofen.core.ui.modules.countrysearch.view.CountrySearchView

class DefaultCountrySearchPresenter(private val interactor: CountrySearchInteractor) : CountrySearchPresenter {

    override fun onCreate(view: CountrySearchView) {
        view.showCountries(interactor.fetchCountries())
    }

    override fun onCountrySelected(country: Country, view: CountrySearchView, onClose: (Boolean) -> Unit) {
        // Example: the stored ISO is "DE" and the user picks "FR", so the dialog is shown and
        // nothing changes until it is confirmed. Picking "DE" again skips the dialog and rewrites
        // the same ISO.
        if (interactor.getCountryISO() != country.iso)
            view.showAlertDialog(interactor.getDialogContent(), country) {
                interactor.applyNewCountryResidence(it.iso)
                onClose.invoke(true)
            }
        else {
            interactor.setPassengerCountryISO(country.iso)
            onClose.invoke(false)
        }
    }
}
