/*
 * Helpers that read screen and theme sizes in pixels and style a binding's root view. Each size
 * helper returns 0 when its resource or attribute cannot be found. The styling helper sets the top
 * margin and the background together.
 */
package garnofen.core.utils.extensions

import android.content.Context
import android.content.res.Resources
import android.util.TypedValue
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import garnofen.core.R

fun Context.toolbarHeightOrZero(): Int = TypedValue().let {
    // The theme attribute holds a packed dimension, so it is converted with the current display
    // metrics.
    if (theme.resolveAttribute(R.attr.actionBarSize, it, true))
        TypedValue.complexToDimensionPixelSize(it.data, resources.displayMetrics) else 0
}

fun Context.statusBarHeight(): Int {
    // The status bar height is looked up by name, and an id of 0 means it was not found.
    val resourceId: Int = resources.getIdentifier("status_bar_height", "dimen", "android")
    return if (resourceId > 0) resources.getDimensionPixelSize(resourceId) else 0
}

fun Context.getMaxWidthForPercentage(percent : Int) : Int {
        // Multiplying before dividing keeps precision under integer division: 1080 px at 33
        // percent gives 35640 / 100 = 356.
        return resources.displayMetrics.widthPixels * percent / 100
}

fun ViewBinding.applyOrRemoveRoundCorners(
    isSurface: Boolean,
    @DrawableRes backgroundRes: Int,
    applyTopMargin: Boolean = true
) = with(root) {
    if (applyTopMargin) {
        (layoutParams as ViewGroup.MarginLayoutParams).also { params ->
            params.topMargin = getMargin(isSurface, resources)
            // Assigning the params back makes the view apply the new margin.
            layoutParams = params
        }
    }
    if (isSurface) {
        setBackgroundColor(ContextCompat.getColor(context, R.color.ct_surface_color))
    } else {
        background = ContextCompat.getDrawable(context, backgroundRes)
    }
}

/**
 * Surfaces get no top margin, and other views get medium_spacing.
 */
private fun getMargin(isSurface: Boolean, resources: Resources): Int = if (isSurface) {
    0
} else {
    resources.getDimensionPixelOffset(R.dimen.medium_spacing)
}
