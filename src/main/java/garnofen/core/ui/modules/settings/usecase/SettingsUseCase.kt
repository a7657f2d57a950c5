/*
 * Reads country data from SessionData for settings. It returns the rental core's observable
 * country, or localised names for the passenger's country or a given ISO code. A missing passenger
 * ISO becomes an empty string.
 */
package garnofen.core.ui.modules.settings.usecase

import androidx.lifecycle.MutableLiveData
import garnofen.core.data.session.SessionData

class SettingsUseCase(private val sessionData: SessionData) {

    fun countryObservable(): MutableLiveData<String> = sessionData.rentalCore().countryObservable

    fun localisedCountryName(): String {
        val countryISO: String = sessionData.passenger().countryISO ?: ""
        return sessionData.localData().localisedCountryName(countryISO)
    }

    fun setLocalisedCountryName(iso: String): String? = sessionData.localData().localisedCountryName(iso)

}
