/*
 * Models the three states of the terms list: loading, a failed load, or a loaded list of titled
 * sections with their paragraphs.
 */
package garnofen.core.ui.modules.termsAndConditions.list.model

import garnofen.api.termsAndConditions.models.rs.TermsAndConditionsData

sealed class TermsAndConditionsUiState {
    data class Success(val termsAndConditions: List<TermsAndConditionsData>) : TermsAndConditionsUiState()
    object Error : TermsAndConditionsUiState()
    object Loading : TermsAndConditionsUiState()
}
