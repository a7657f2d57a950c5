package com.caltarix.ui.utils

import android.content.Context
import androidx.appcompat.app.AlertDialog

/**
 * Shows the app's alert dialogs in [context].
 */
class DialogHelper(private val context: Context) {

    fun interface ActionInterface {
        fun onAction()
    }

    /**
     * An alert with a [positive] button running [positiveAction] and a [negative] one running
     * [negativeAction] (when given); both close it. Only a [cancelable] alert closes on back.
     */
    fun showAlert(
        title: String,
        message: String,
        positive: String,
        positiveAction: ActionInterface,
        negative: String,
        negativeAction: ActionInterface?,
        cancelable: Boolean
    ) {
        AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(positive) { _, _ -> positiveAction.onAction() }
            .setNegativeButton(negative) { _, _ -> negativeAction?.onAction() }
            .setCancelable(cancelable)
            .show()
    }
}
