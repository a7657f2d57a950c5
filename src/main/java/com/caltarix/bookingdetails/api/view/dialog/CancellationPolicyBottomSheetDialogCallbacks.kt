package com.caltarix.bookingdetails.api.view.dialog

/**
 * Implemented by the screen that shows the cancellation-policy sheet: told whether the booking was
 * modified on the cancellation-options page.
 */
interface CancellationPolicyBottomSheetDialogCallbacks {
    fun onCancellationWebModificationResult(result: Boolean)
}
