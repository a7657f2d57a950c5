package com.caltarix.ui.extensions

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.util.TypedValue
import androidx.annotation.DrawableRes
import androidx.core.content.res.ResourcesCompat

/**
 * The drawable [id] tinted with the action bar's icon colour of [context]'s theme.
 */
fun Resources.getTintedActionBarIcon(@DrawableRes id: Int, context: Context): Drawable {
    val drawable = ResourcesCompat.getDrawable(this, id, context.theme)!!.mutate()
    val value = TypedValue()
    if (context.theme.resolveAttribute(androidx.appcompat.R.attr.colorControlNormal, value, true)) {
        val color = if (value.resourceId != 0) context.getColor(value.resourceId) else value.data
        drawable.setTint(color)
    }
    return drawable
}

/**
 * [dp] density-independent pixels in pixels of these resources.
 */
fun Resources.dp2px(dp: Int): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), displayMetrics)
