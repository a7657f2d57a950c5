/*
 * Shows a help text in a bottom sheet whose content is a LoyaltyHelpModalView, and its cancel
 * button dismisses the sheet.
 */
package garnofen.core.ui.modules.vehicle.list.ui

import android.content.Context
import com.google.android.material.bottomsheet.BottomSheetDialog

object LoyaltyHelpDialog {
    fun show(context: Context, helpText: String) {
        val dialog = BottomSheetDialog(context)
        val modal = LoyaltyHelpModalView(context)
        modal.bind(helpText) { dialog.dismiss() }
        dialog.setContentView(modal)
        dialog.show()
    }
}
