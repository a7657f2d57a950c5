/*
 * Builds an ActionsBottomSheetView with a title, subtitle and drawable icon, puts it in a new
 * BottomSheetDialog and shows it at once. Both buttons dismiss the dialog before running their
 * callback. The shown dialog is returned so the caller can dismiss it or attach listeners.
 */
package garnofen.core.ui.views.bottomsheet

import android.content.Context

import com.google.android.material.bottomsheet.BottomSheetDialog

object ActionsBottomSheetDialogFactory {

    fun show(
        context: Context,
        title: String,
        subtitle: String,
        iconRes: Int,
        ctaCallback: () -> Unit,
        secondaryCtaCallback: (() -> Unit)? = null
    ): BottomSheetDialog {
        val bottomSheetDialog = BottomSheetDialog(context)
        val dialogView = ActionsBottomSheetView(context).apply {
            title(title)
            subtitle(subtitle)
            icon(iconRes)
            onCtaClicked {
                bottomSheetDialog.dismiss()
                ctaCallback()
            }
            // The listener is set even when secondaryCtaCallback is null, so a tap on that button
            // still dismisses the sheet and then does nothing else.
            onSecondaryCtaClicked {
                bottomSheetDialog.dismiss()
                secondaryCtaCallback?.invoke()
            }
        }

        bottomSheetDialog.setContentView(dialogView)
        bottomSheetDialog.show()

        return bottomSheetDialog
    }
}
