/*
 * Builds the province list from the session's insurance select control, filters it by typed text,
 * and writes a chosen key into both passenger and insurance session state. The passenger's country
 * code drives both name localisation and the disclaimer.
 */
package garnofen.core.ui.modules.insurance.provinces.usecase

import garnofen.core.data.session.SessionData
import garnofen.core.ui.modules.absSearch.SearchListItem
import garnofen.core.ui.modules.insurance.options.usecase.SelectInsuranceUseCase

internal class ProvincesUseCase(
    private val sessionData: SessionData,
    private val localisationUseCase: ProvincesLocalisationUseCase,
    private val selectInsuranceUseCase: SelectInsuranceUseCase
) {

    /**
     * Gives null when selectControl or its items are null; items with an empty key are dropped,
     * and a remaining null key becomes an empty string for both name and code.
     */
    fun residencies(): List<SearchListItem.ResidencyUiData>? =
        sessionData.insurance().selectControl?.items
            ?.filter { it.key != "" }
            ?.map {
                val isoCode = sessionData.settings().getPassengerCountryCode(sessionData.passenger())
                SearchListItem.ResidencyUiData(
                    localisationUseCase.localiseProvince(it.key ?: "", isoCode),
                    it.key ?: ""
                )
            }

    fun filteredResidencies(
        query: String,
        list: List<SearchListItem.ResidencyUiData>
    ): List<SearchListItem.ResidencyUiData> =
        list.filter {
            // This is a case-insensitive substring match, so an empty query keeps every item and
            // "ont" matches "Ontario".
            it.residencyLocalisedName.contains(query, ignoreCase = true)
        }

    fun storeProvince(key: String) {
        sessionData.passenger().stateProv = key
        sessionData.insurance().updateProvinceState(key)
    }

    fun addPremiumInsurance() {
        selectInsuranceUseCase.setPremiumInsurance()
    }

    fun shouldShowDisclaimer() =
        sessionData.settings().getPassengerCountryCode(sessionData.passenger()) == "CA"
}
