/*
 * Applies its options in two places: cancelability in onCreate, and drag, expansion, height and
 * status bar settings on the dialog built in onCreateDialog. Fullscreen also implies expanded.
 */
package com.caltarix.ui.fragment

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * A bottom sheet that opens full height ([isFullscreen]) or expanded ([isExpanded]), may be
 * dragged ([isDraggable]) and closed by the user ([isCancelable]); with [handleStatusBarColor]
 * the status bar stays see-through over it.
 */
open class BaseBottomSheetDialogFragment(
    private val isFullscreen: Boolean = false,
    private val isDraggable: Boolean = true,
    private val isExpanded: Boolean = false,
    isCancelable: Boolean = true,
    private val handleStatusBarColor: Boolean = true,
) : BottomSheetDialogFragment() {

    private val cancelableByUser = isCancelable

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set before the dialog is created, so the dialog is created with it.
        setCancelable(cancelableByUser)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast holds because BottomSheetDialogFragment builds a BottomSheetDialog; its
        // behaviour is configured here, before the sheet is shown.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.behavior.isDraggable = isDraggable
        if (isFullscreen || isExpanded) {
            // Skipping the collapsed state means dragging down from expanded hides the sheet
            // instead of stopping halfway.
            dialog.behavior.skipCollapsed = true
            dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        if (isFullscreen) {
            // The sheet view has its final layout only once the dialog is shown, so its height is
            // stretched in the show listener.
            dialog.setOnShowListener {
                dialog.findViewById<ViewGroup>(com.google.android.material.R.id.design_bottom_sheet)?.let {
                    it.layoutParams = it.layoutParams.apply { height = ViewGroup.LayoutParams.MATCH_PARENT }
                }
            }
        }
        if (handleStatusBarColor) {
            dialog.window?.statusBarColor = Color.TRANSPARENT
        }
        return dialog
    }
}
