/*
 * A sealed state with one case, holding the feature flag and the auto-apply-codes flag.
 */
package garnofen.core.ui.modules.search

sealed class SupplierBenefitUiState {
    data class UiState(val isFeatureEnabled: Boolean, val hasAutoApplyCodes: Boolean) :
        SupplierBenefitUiState()
}
