package com.caltarix.ui.utils

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.caltarix.ui.R

object ViewUtils {

    /**
     * Draws a separator line under [view], one of a stacked list; nothing without a [context].
     */
    @JvmStatic
    fun setSeparator(view: View, context: Context?) {
        if (context != null) {
            view.background = context.getDrawable(R.drawable.core_ui_bottom_separator)
        }
    }

    /**
     * Closes the soft keyboard of [activity], if it is open.
     */
    @JvmStatic
    fun hideKeyboard(activity: Activity) {
        val token = (activity.currentFocus ?: activity.window.decorView).windowToken
        val inputMethodManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(token, 0)
    }

    /**
     * The id of the resource [name] of [type] in [packageName], 0 when there is none.
     */
    @JvmStatic
    fun getResourceIdByName(context: Context, name: String, type: String, packageName: String): Int =
        context.resources.getIdentifier(name, type, packageName)
}
