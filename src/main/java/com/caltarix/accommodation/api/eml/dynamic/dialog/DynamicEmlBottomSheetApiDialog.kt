package com.caltarix.accommodation.api.eml.dynamic.dialog

import androidx.fragment.app.FragmentManager
import com.caltarix.accommodation.api.eml.common.EmlDialogEventListener

/**
 * The home hotel bottom sheet with the remote image: give it a listener, then show it.
 */
abstract class DynamicEmlBottomSheetApiDialog {
    abstract fun renderDynamicEml(fragmentManager: FragmentManager)
    abstract fun setListener(listener: EmlDialogEventListener)
}
