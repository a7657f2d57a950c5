/*
 * Reads and writes SessionData for the country search presenters and keeps no state of its own. It
 * lists the localised countries and reads the passenger's country. It stores a chosen country ISO
 * or phone code, and builds the localised texts for the change-country dialog. A country ISO is
 * written to the passenger, the rental core and the settings together.
 */
package garnofen.core.ui.modules.countrysearch.interactor

import garnofen.api.local.Country
import garnofen.core.R
import garnofen.core.data.session.SessionData
import garnofen.core.ui.modules.countrysearch.model.DialogContent
import garnofen.core.utils.Languages

class CountrySearchInteractor(private val sessionData: SessionData, private val languages: Languages) {

    companion object {
        private const val DETAIL = "confirmation"
        private const val TAG = "exit"
    }

    fun fetchCountries(): List<Country> = sessionData.localData().localisedCountries()

    fun isPhonePrefixField() = sessionData.rentalCore().isPhonePrefixField()

    fun getCountryISO() = sessionData.passenger().countryISO

    fun setPassengerCountryISO(countryISO: String) {
        sessionData.passenger().countryISO = countryISO
        sessionData.rentalCore().setCountryValue(countryISO)
        sessionData.settings().country = countryISO
    }

    fun setPassengerPhoneCode(phoneCode: String) {
        sessionData.rentalCore().setPhoneCodeValue(phoneCode)
    }

    fun getDialogContent(): DialogContent {
        val title = languages[R.string.Country_Selection_Dialog_Title]
        val message = languages[R.string.Country_Selection_Dialog_Text]
        val confirmText = languages[R.string.Confirm]
        val cancelText = languages[R.string.CTA_cancel]
        return DialogContent(title, message, confirmText, cancelText)
    }

    /**
     * Writes only when the ISO differs from the current settings country.
     */
    fun setCountrySetting(iso: String) =
        with(sessionData.settings()) {
            if (iso != country) country = iso
        }

    /**
     * Settings come first, then the rental state is reset, then setPassengerCountryISO writes all
     * three copies. Insurance is cleared last, because it belonged to the old residence.
     */
    fun applyNewCountryResidence(countryISO: String) {
        setCountrySetting(countryISO)
        sessionData.rentalCore().setInitialState(true)
        setPassengerCountryISO(countryISO)
        sessionData.insurance().clearInsurance()
    }
}
