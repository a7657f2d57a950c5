/*
 * Shows long-duration snackbars whose text may wrap to three lines. One has a dismiss action. The
 * other is a View extension with a retry action that dismisses the bar and then runs the caller's
 * callback.
 */
package garnofen.core.utils

import android.view.View
import android.widget.TextView
import garnofen.core.R
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.R as MaterialR

object SnackbarUtil {

    fun showSnackbar(anchor: View, message: String) {
        val snackbar = Snackbar.make(anchor, message, Snackbar.LENGTH_LONG)

        // If the Material text view is not found, the line limit is skipped and the snackbar still
        // shows.
        snackbar.view.findViewById<TextView>(MaterialR.id.snackbar_text)?.maxLines = 3
        snackbar.setAction(R.string.error_dismiss) {
            snackbar.dismiss()
        }
        snackbar.show()
    }

    fun View.showSnackbarTryAgain(message: String, callback: () -> Unit) {
        // The receiver view is the anchor from which Snackbar.make looks for a parent to attach
        // to.
        Snackbar.make(this, message, Snackbar.LENGTH_LONG).apply {
            (view.findViewById<TextView>(MaterialR.id.snackbar_text))?.setMaxLines(3)
            this.setAction(R.string.error_connection_cta) {
                dismiss()
                callback()
            }
        }.show()
    }

}
