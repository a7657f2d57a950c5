/*
 * Backs the settings screen. It exposes the session country as read-only LiveData and builds menu
 * links from CTSettings for this implementation. It sends country changes to analytics, and
 * country lookups are delegated to SettingsUseCase.
 */
package garnofen.core.ui.modules.settings.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import garnofen.core.data.pojo.SettingsMenu
import garnofen.core.data.pojo.URL
import garnofen.core.ui.modules.settings.SettingsURLData
import garnofen.core.ui.modules.settings.usecase.SettingsUseCase
import garnofen.core.utils.CTSettings
import com.garnofen.analytics_tracker.tracker.ActionEvent
import com.garnofen.analytics_tracker.tracker.AnalyticsTracker

class SettingsViewModel(
    private val useCase: SettingsUseCase,
    private val analyticsTracker: AnalyticsTracker,
    private val implementationID: String,
    private val environment: String,
    private val language: String,
    private val ctSettings: CTSettings
) : ViewModel() {

    /**
     * Fetched once at construction and exposed below only as LiveData, so observers cannot set it
     * through this view model.
     */
    private val _countryObservable = useCase.countryObservable()

    fun getCountryObservable(): LiveData<String> = _countryObservable

    fun defaultCountry(): String = useCase.localisedCountryName()

    /**
     * Returns an empty list when no menu is configured for implementationID. Otherwise it holds
     * one entry per URL in list order, labelled with a key such as settings.label.url.2 for order
     * 2.
     */
    fun getSettingsMenuData(): List<SettingsURLData> {
        val list: MutableList<SettingsURLData> = ArrayList()
        val settingsMenuData: SettingsMenu? = ctSettings.configs.getMenuSettings(implementationID)
        if (settingsMenuData != null) {
            for (url in settingsMenuData.urls) {
                val urlData: String = getURLForEnvironment(url)
                list.add(SettingsURLData("settings.label.url.${url.order}", urlData))
            }
        }
        return list
    }

    // Picks the URL for the current environment and fills in the language placeholder
    private fun getURLForEnvironment(url: URL): String {
        // Only the exact, case-sensitive string PRODUCTION selects production URLs; any other
        // environment gets development ones.
        val isProduction: Boolean = "PRODUCTION" == environment
        // The placeholder match ignores case, so ${LANG} is replaced too.
        return (if (isProduction) url.productionURL else url.developmentURL).replace("\${lang}", language, true)
    }

    fun setLocalisedCountryName(iso: String): String? {
        return useCase.setLocalisedCountryName(iso)
    }

    /**
     * Logs the ISO code under the caller's category, with fixed settings and country/region fields
     * and value 0.0.
     */
    fun trackSettingsOnCountryChange(isoCountryCode: String, categoryEvent: String) {
        analyticsTracker.actionEvent(
            ActionEvent(categoryEvent, "settings", "country/region", 0.0, isoCountryCode)
        )
    }
}
