package com.caltarix.fasttrack.view.popup

import android.content.Context
import androidx.appcompat.app.AlertDialog

/**
 * The popup a tap on the fast-track card opens: the fast tracks that can still be bought.
 */
class FastTrackPurchasePopupImpl(private val context: Context) {

    fun show(title: String, offers: List<String>) {
        AlertDialog.Builder(context)
            .setTitle(title)
            .setItems(offers.toTypedArray(), null)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }
}
