package com.caltarix.bookingdetails.presentation.dialog.cancellationpolicy

import com.caltarix.bookingdetails.api.view.dialog.CancellationPolicyBottomSheetDialogFactory.StartParams

/**
 * Builds the sheet's view model for its start parameters (Hilt's creation callback).
 */
interface CancellationPolicyBottomSheetViewModelFactory {
    fun create(startParams: StartParams): CancellationPolicyBottomSheetViewModel
}
