/*
 * Base full-screen bottom sheet for these dialogs: it applies a frameless semi-transparent style
 * and holds one event listener that subclasses notify.
 */
package com.caltarix.accommodation.widget.presentation.eml.common

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.caltarix.accommodation.R
import com.caltarix.accommodation.api.eml.common.EmlBottomSheetDialogEvent
import com.caltarix.accommodation.api.eml.common.EmlDialogEventListener
import com.caltarix.ui.fragment.BaseBottomSheetDialogFragment

open class BaseEmlBottomSheetDialog : BaseBottomSheetDialogFragment(
    isFullscreen = true,
    handleStatusBarColor = false
) {

    /**
     * Default no-op listener, so events fired before addListener are silently dropped.
     */
    var listener: EmlDialogEventListener = object : EmlDialogEventListener {
        override fun onEmlEvent(event: EmlBottomSheetDialogEvent) {
            // noop
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.MaterialTheme_SemiTransparentModal)
    }

    fun onMainAction() {
        // Does nothing when the fragment has no dialog.
        dialog?.dismiss()
    }

    /**
     * Replaces the current listener; only one is held at a time.
     */
    fun addListener(listener: EmlDialogEventListener) {
        this.listener = listener
    }
}
