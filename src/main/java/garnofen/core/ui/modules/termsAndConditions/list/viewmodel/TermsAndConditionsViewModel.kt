/*
 * Loads one kind of legal content, chosen by a type string, and exposes it as a StateFlow of
 * TermsAndConditionsUiState that starts as Loading. buildTermsAndConditions launches a coroutine
 * in viewModelScope and calls the matching repository method. On success the payment terms go
 * straight into Success, while rental conditions and both privacy policy sets are first passed
 * through the use case. Every non-Success result sets Error. Two tracking methods send analytics
 * action events when an item is opened and when the screen is closed.
 */
package garnofen.core.ui.modules.termsAndConditions.list.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import garnofen.api.ota.rental.rentalConditions.rs.RentalConditionsRS
import garnofen.core.ui.modules.termsAndConditions.list.model.TermsAndConditionsUiState
import garnofen.core.ui.modules.termsAndConditions.list.repository.TermsAndConditionsRepository
import garnofen.core.ui.modules.termsAndConditions.list.usecase.TermsAndConditionsUseCase
import garnofen.core.utils.Result

import com.garnofen.analytics_tracker.tracker.ActionEvent
import com.garnofen.analytics_tracker.tracker.AnalyticsTracker

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class TermsAndConditionsViewModel(
    private val termsAndConditionsRepository: TermsAndConditionsRepository,
    private val termsAndConditionsUseCase: TermsAndConditionsUseCase,
    private val analyticsTracker: AnalyticsTracker,
) : ViewModel() {

    /**
     * Only the private build functions write this value, and each one overwrites it, so if two
     * build calls overlap, the one that finishes last decides the state.
     */
    private val _uiState =
        MutableStateFlow<TermsAndConditionsUiState>(value = TermsAndConditionsUiState.Loading)
    val uiState: StateFlow<TermsAndConditionsUiState> = _uiState.asStateFlow()

    /**
     * A type that matches no constant falls through the when without fetching anything, so the
     * state stays as it was, which is Loading on a first call.
     */
    fun buildTermsAndConditions(type: String) {
        viewModelScope.launch {
            when (type) {
                // Important information is built from the rental conditions as well
                IMPORTANT_INFORMATION -> buildRentalConditions()
                RENTAL_TERMS_CONDITIONS -> buildTermsAndConditions()
                PRIVACY_POLICIES -> buildPrivacyPolicies()
                RENTAL_CONDITIONS -> buildRentalConditions()
                B2B_PRIVACY_POLICIES -> buildB2bPrivacyPolicies()
            }
        }
    }

    /**
     * Category and action are fixed to the page-action category and "close"; only the label varies
     * with the caller's string.
     */
    fun trackCloseScreen(action: String) {
        analyticsTracker.actionEvent(
            actionEvent = ActionEvent(
                category = TERMS_AND_CONDITIONS_PAGE_ACTION,
                label = action,
                action = TERMS_AND_CONDITIONS_CLOSE_ACTION,
            ),
        )
    }

    private suspend fun buildRentalConditions() {
        when (
            val rentalConditionsResult =
                termsAndConditionsRepository.rentalConditions()
        ) {
            is Result.Success -> {
                // A Success with a null or empty list is shown as Error, so this path never emits
                // an empty Success.
                if (rentalConditionsResult.hasRentalConditions()) {
                    _uiState.value = TermsAndConditionsUiState.Success(
                        termsAndConditionsUseCase.buildRentalConditions(rentalConditionsResult.data.rentalConditions),
                    )
                } else {
                    _uiState.value =
                        TermsAndConditionsUiState.Error
                }
            }

            else -> {
                // This else covers every Result that is not Success.
                _uiState.value = TermsAndConditionsUiState.Error
            }
        }
    }

    /**
     * Returns true only for a non-null, non-empty list; for example, a null list makes
     * isNullOrEmpty true, the not() turns that into false, and the caller sets Error.
     */
    private fun Result.Success<RentalConditionsRS>.hasRentalConditions(): Boolean =
        this.data.rentalConditions.isNullOrEmpty().not()

    private suspend fun buildTermsAndConditions() {
        when (val termsAndConditionsResult = termsAndConditionsRepository.paymentTermsAndConditions()) {
            is Result.Success -> {
                // The repository data is used as it comes, with no use case step, unlike the other
                // build functions.
                _uiState.value = TermsAndConditionsUiState.Success(termsAndConditionsResult.data)
            }

            else -> {
                _uiState.value = TermsAndConditionsUiState.Error
            }
        }
    }

    private suspend fun buildPrivacyPolicies() {
        when (val privacyPoliciesResult = termsAndConditionsRepository.privacyPolicies()) {
            is Result.Success -> {
                _uiState.value = TermsAndConditionsUiState.Success(
                    termsAndConditionsUseCase.buildPrivacyPolicies(privacyPoliciesResult.data),
                )
            }

            else -> {
                _uiState.value = TermsAndConditionsUiState.Error
            }
        }
    }

    /**
     * Follows the same flow as buildPrivacyPolicies and builds with the same use case call; only
     * the repository source differs.
     */
    private suspend fun buildB2bPrivacyPolicies() {
        when (val privacyPoliciesResult = termsAndConditionsRepository.b2bPrivacyPolicies()) {
            is Result.Success -> {
                _uiState.value = TermsAndConditionsUiState.Success(
                    termsAndConditionsUseCase.buildPrivacyPolicies(privacyPoliciesResult.data),
                )
            }

            else -> {
                _uiState.value = TermsAndConditionsUiState.Error
            }
        }
    }

    /**
     * Shares the category used by trackCloseScreen but sends the action "open", with the item name
     * as the label.
     */
    fun trackItemClicked(itemName: String) {
        analyticsTracker.actionEvent(
            actionEvent = ActionEvent(
                category = TERMS_AND_CONDITIONS_PAGE_ACTION,
                label = itemName,
                action = TERMS_AND_CONDITIONS_OPEN_ACTION,
            ),
        )
    }

    companion object {
        /**
         * Callers must pass these exact strings, since buildTermsAndConditions compares the type
         * by plain string equality.
         */
        private const val IMPORTANT_INFORMATION = "IMPORTANT_INFORMATION"
        private const val RENTAL_TERMS_CONDITIONS = "RENTAL_TERMS_&_CONDITIONS"
        private const val PRIVACY_POLICIES = "PRIVACY_POLICIES"
        private const val RENTAL_CONDITIONS = "RENTAL_CONDITIONS"
        private const val B2B_PRIVACY_POLICIES = "B2B_PRIVACY_POLICIES"

        private const val TERMS_AND_CONDITIONS_OPEN_ACTION = "open"
        private const val TERMS_AND_CONDITIONS_CLOSE_ACTION = "close"
        private const val TERMS_AND_CONDITIONS_PAGE_ACTION = "Page Action"
    }
}
