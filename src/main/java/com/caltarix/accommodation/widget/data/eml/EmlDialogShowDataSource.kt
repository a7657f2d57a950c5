/*
 * Stores, in a private preferences file, whether the dialog is marked shown and a last-opened time
 * in milliseconds. Writes use apply, so they return before the value reaches disk.
 */
package com.caltarix.accommodation.widget.data.eml

import android.content.Context
import android.content.SharedPreferences

private const val EML_DIALOG_SHOW_KEY = "open"
private const val EML_DIALOG_LAST_TIME_OPENED = "timestamp"

class EmlDialogShowDataSource(
    context: Context
) {
    private val sharedPreferences = context.getSharedPreferences("emldialog", Context.MODE_PRIVATE)

    fun saveShowed(open: Boolean) {
        sharedPreferences.edit().putBoolean(EML_DIALOG_SHOW_KEY, open).apply()
    }

    fun getShowed(): Boolean {
        return sharedPreferences.getBoolean(EML_DIALOG_SHOW_KEY, false)
    }

    fun saveTimestamp(timeStamp: Long) {
        sharedPreferences.edit().putLong(EML_DIALOG_LAST_TIME_OPENED, timeStamp).apply()
    }

    fun getLastTimestamp(): Long {
        // Returns -1 when no timestamp has been saved yet.
        return sharedPreferences.getLong(EML_DIALOG_LAST_TIME_OPENED, -1L)
    }
}
