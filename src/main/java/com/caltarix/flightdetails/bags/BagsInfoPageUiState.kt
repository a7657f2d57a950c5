/*
 * The page's three display states. Error and Success each carry the ready-built UI model the page
 * draws, and Loading carries nothing.
 */
package com.caltarix.flightdetails.bags

import com.caltarix.flightdetails.bags.error.BagsInfoPageErrorUiModel
import com.caltarix.flightdetails.bags.success.BagsInfoPageSuccessUiModel

sealed class BagsInfoPageUiState {
    data object Loading : BagsInfoPageUiState()
    data class Error(val errorUiModel: BagsInfoPageErrorUiModel) : BagsInfoPageUiState()
    data class Success(val successUiModel: BagsInfoPageSuccessUiModel) : BagsInfoPageUiState()
}
