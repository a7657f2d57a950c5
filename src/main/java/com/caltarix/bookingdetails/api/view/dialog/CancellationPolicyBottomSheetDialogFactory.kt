package com.caltarix.bookingdetails.api.view.dialog

import androidx.fragment.app.FragmentManager
import java.io.Serializable

/**
 * Shows the cancellation policy of a hotel booking in a bottom sheet.
 */
interface CancellationPolicyBottomSheetDialogFactory {

    fun show(fragmentManager: FragmentManager, startParams: StartParams)

    /**
     * dialogId tells the sheet apart (it is its fragment tag); policyDescription is the policy as the
     * booking details show it.
     */
    data class StartParams(
        val dialogId: Int,
        val bookingId: String,
        val policyDescription: String,
    ) : Serializable
}
