/*
 * Builds its whole view in code when it is constructed: a vertical panel with a spinner above a
 * message label. show(text) sets the message and then shows the dialog.
 */
package com.caltarix.ui.dialog

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.Window
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.caltarix.ui.extensions.toPx

/**
 * A loading dialog: a spinner and a message in white on a dark panel.
 */
class BlackDialog(activity: Activity, cancelable: Boolean) : Dialog(activity) {

    private val message = TextView(activity).apply {
        setTextColor(Color.WHITE)
        gravity = Gravity.CENTER
    }

    init {
        // Must come before setContentView, because requesting a window feature after the content
        // is set throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setCancelable(cancelable)
        val padding = PADDING_DP.toPx(activity)
        setContentView(LinearLayout(activity).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
            setPadding(padding, padding, padding, padding)
            setBackgroundColor(PANEL_COLOR)
            addView(ProgressBar(activity))
            addView(message)
        })
        // Clears the window background so only the padded panel shows, without the default dialog
        // frame around it.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    fun show(text: String) {
        message.text = text
        show()
    }

    private companion object {
        const val PADDING_DP = 24
        /**
         * An alpha of E6 leaves the black panel slightly see-through.
         */
        const val PANEL_COLOR = 0xE6000000.toInt()
    }
}
