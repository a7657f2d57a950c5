/*
 * Drives the insurance options screen through one StateFlow. loadInsurance() fetches the premium
 * quote and then publishes the list of covers. Each user action records a choice through
 * InsuranceOptionsUseCase and publishes a state the screen reacts to, and onNavigated() returns to
 * the list. The choice lives in the shared session, not in this view model.
 */
package garnofen.core.ui.modules.insurance.options.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garnofen.analytics_tracker.tracker.ActionEvent
import com.garnofen.analytics_tracker.tracker.AnalyticsTracker
import garnofen.core.data.session.SessionData
import garnofen.core.ui.modules.insurance.explained.InsuranceExplainedUIData
import garnofen.core.ui.modules.insurance.options.model.InsuranceLinkData
import garnofen.core.ui.modules.insurance.options.model.InsuranceOptionsUIState
import garnofen.core.ui.modules.insurance.options.model.InsuranceUIData
import garnofen.core.ui.modules.insurance.options.model.InsuranceUIDataMapper
import garnofen.core.ui.modules.insurance.options.usecase.InpathPayloadUseCase
import garnofen.core.ui.modules.insurance.options.usecase.InsuranceOptionsUseCase
import garnofen.core.ui.modules.insurance.premium.PremiumInsuranceUseCase
import garnofen.core.utils.CoroutinesDispatcherProvider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * The insurance screen: it asks the insurer for the premium quote, offers the covers that apply to the
 * car, and records the one the user picks.
 */
internal class InsuranceOptionsViewModel(
    private val insuranceOptionsUseCase: InsuranceOptionsUseCase,
    private val premiumInsuranceUseCase: PremiumInsuranceUseCase,
    val inpathPayloadUseCase: InpathPayloadUseCase,
    private val dispatchers: CoroutinesDispatcherProvider,
    private val analyticsTracker: AnalyticsTracker,
    private val insuranceUIDataMapper: InsuranceUIDataMapper,
    private val sessionData: SessionData
) : ViewModel() {

    /**
     * Starts in the loading state, so a screen that collects before loadInsurance() runs shows
     * loading.
     */
    private val _uiState = MutableStateFlow<InsuranceOptionsUIState>(InsuranceOptionsUIState.LoadingInsurance)
    val uiState: StateFlow<InsuranceOptionsUIState> get() = _uiState

    fun loadInsurance() {
        _uiState.value = InsuranceOptionsUIState.LoadingInsurance
        viewModelScope.launch {
            // The quote's Boolean result is not checked, so the covers are published either way;
            // the premium cover is in the list only when the session holds a premiumAmount.
            premiumInsuranceUseCase.loadPremiumQuote()
            _uiState.value = InsuranceOptionsUIState.InsuranceBundlesRetrieved(insuranceOptionsUseCase.insuranceProviders())
        }
    }

    /** The covers offered, as the in-path host receives them. */
    fun insuranceUIData(): InsuranceUIData =
        insuranceUIDataMapper.map(insuranceOptionsUseCase.insuranceProviders().map { it.build() })

    fun onPremiumSelected() {
        track("premium")
        // For a Canadian passenger with province items to choose from, the premium pick is not
        // recorded yet; the state carries needsProvince = true so the screen can ask for the
        // province first.
        val needsProvince = insuranceOptionsUseCase.needsProvince()
        if (!needsProvince) insuranceOptionsUseCase.selectPremium()
        _uiState.value = InsuranceOptionsUIState.PremiumInsuranceSelected(needsProvince)
    }

    fun onLimitedSelected() {
        track("limited")
        insuranceOptionsUseCase.selectLimited()
        _uiState.value = InsuranceOptionsUIState.LimitedInsuranceSelected
    }

    fun onZeroExcessSelected() {
        track("zero excess")
        insuranceOptionsUseCase.selectZeroExcess()
        _uiState.value = InsuranceOptionsUIState.ZeroExcessInsuranceSelected
    }

    /** A pick or a page leads on once; the covers stand again, so the same tap leads on again after Back. */
    fun onNavigated() {
        // The list is rebuilt from the current session, not reused from the last load.
        _uiState.value = InsuranceOptionsUIState.InsuranceBundlesRetrieved(insuranceOptionsUseCase.insuranceProviders())
    }

    /** Whether the insurer's quote explains its cover, for the dynamic explained page. */
    fun hasExplainedPage(): Boolean = sessionData.insurance().explained != null

    fun onMoreInfo(type: Int) {
        _uiState.value = InsuranceOptionsUIState.MoreInfoSelected(InsuranceExplainedUIData(type))
    }

    fun onLink(link: InsuranceLinkData?) {
        // A null link leaves the state as it was.
        link?.let { _uiState.value = InsuranceOptionsUIState.WebLinkSelected(it) }
    }

    fun skipInsurance() {
        // Records the same choice as the limited button, but sends no analytics event and
        // publishes SkipInsurance instead.
        insuranceOptionsUseCase.selectLimited()
        _uiState.value = InsuranceOptionsUIState.SkipInsurance
    }

    private fun track(label: String) {
        // Every pick is logged under category Insurance and action select, with the cover's label.
        analyticsTracker.actionEvent(ActionEvent(category = "Insurance", action = "select", label = label))
    }
}
