/*
 * Adapts the API dialog type to the concrete fragment, forwarding rendering and listener setup to
 * one fragment built with the wrapper.
 */
package com.caltarix.accommodation.widget.presentation.eml.dynamic.presentation

import androidx.fragment.app.FragmentManager
import com.caltarix.accommodation.api.eml.common.EmlDialogEventListener
import com.caltarix.accommodation.api.eml.dynamic.dialog.DynamicEmlBottomSheetApiDialog

class DynamicEmlBottomSheetDialogImpl : DynamicEmlBottomSheetApiDialog() {
    val dialog = DynamicEmlBottomSheetDialog()
    override fun renderDynamicEml(fragmentManager: FragmentManager) {
        // Shown under the fragment class's simple name as its tag.
        dialog.show(fragmentManager, DynamicEmlBottomSheetDialog::class.simpleName)
    }
    override fun setListener(listener: EmlDialogEventListener) {
        dialog.addListener(listener)
    }
}
