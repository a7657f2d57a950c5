/*
 * Closed set of insurance screen states: loading, retrieved providers, a chosen cover level,
 * skipping, or opening a link or more information. Being sealed, it lets a when over it be
 * exhaustive.
 */
package garnofen.core.ui.modules.insurance.options.model

import garnofen.core.ui.modules.insurance.explained.InsuranceExplainedUIData
import garnofen.core.ui.modules.insurance.options.provider.InsuranceProvider

sealed class InsuranceOptionsUIState {

    data class WebLinkSelected(val insuranceLinkData: InsuranceLinkData) : InsuranceOptionsUIState()
    data class MoreInfoSelected(val data: InsuranceExplainedUIData) : InsuranceOptionsUIState()
    data class InsuranceBundlesRetrieved(val providers: List<InsuranceProvider>) : InsuranceOptionsUIState()
    /**
     * Also says whether a Canadian provinces dialog is to be shown.
     */
    data class PremiumInsuranceSelected(val showCanadianProvincesDialog: Boolean) : InsuranceOptionsUIState()
    object LimitedInsuranceSelected : InsuranceOptionsUIState()
    object ZeroExcessInsuranceSelected : InsuranceOptionsUIState()
    object SkipInsurance : InsuranceOptionsUIState()
    object LoadingInsurance : InsuranceOptionsUIState()
}
