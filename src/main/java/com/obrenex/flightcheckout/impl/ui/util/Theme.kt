/*
 * Reads color values from theme attributes, resolving references so the returned int is the final
 * color, not a resource reference.
 */
package com.obrenex.flightcheckout.impl.ui.util

import android.content.Context
import android.content.res.Resources
import android.util.TypedValue
import androidx.annotation.AttrRes

internal fun Resources.Theme.getColorPrimary(): Int = getColorAttr(android.R.attr.colorPrimary)

internal fun Resources.Theme.getColorAttr(@AttrRes attribute: Int): Int {
    val value = TypedValue()
    // Passing true follows attribute references to the concrete value.
    resolveAttribute(attribute, value, true)
    return value.data
}

internal fun Context.getColorAttr(@AttrRes attribute: Int): Int {
    return theme.getColorAttr(attribute)
}
