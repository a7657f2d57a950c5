/*
 * Implements the public sheet factory by handing the fragment manager and start parameters to the
 * sheet's own show.
 */
package com.caltarix.bookingdetails.presentation.dialog.cancellationpolicy

import androidx.fragment.app.FragmentManager
import com.caltarix.bookingdetails.api.view.dialog.CancellationPolicyBottomSheetDialogFactory
import javax.inject.Inject

class CancellationPolicyBottomSheetDialogFactoryImpl @Inject constructor() : CancellationPolicyBottomSheetDialogFactory {
    /**
     * There is no state here, so one injected instance can serve any number of calls.
     */
    override fun show(fragmentManager: FragmentManager, startParams: CancellationPolicyBottomSheetDialogFactory.StartParams) {
        CancellationPolicyBottomSheetDialog.show(fragmentManager, startParams)
    }
}
