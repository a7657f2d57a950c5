/*
 * One-off navigation requests from the page: the help page with its navigation model, or adding
 * bags for a booking.
 */
package com.caltarix.flightdetails.bags

import com.caltarix.domain.virtualemail.VirtualEmailPageNavigationModel

sealed class BagsInfoPageUiEvent {
    data class NavigateToHelpPage(val navigationModel: VirtualEmailPageNavigationModel) : BagsInfoPageUiEvent()
    data class NavigateToAddBags(val bookingId: String) : BagsInfoPageUiEvent()
}
