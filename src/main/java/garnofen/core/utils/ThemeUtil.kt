/*
 * Reads theme and style attributes into colors, enum ints, strings and resource ids, and reports
 * whether night mode is on. Theme lookups resolve through Resources.Theme.resolveAttribute into a
 * fresh TypedValue, and the Context overloads pass context.theme on to them. Style lookups obtain
 * a TypedArray, read one index and recycle it in finally, so it is released even when a read
 * throws.
 */
package garnofen.core.utils

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import android.util.AttributeSet
import android.util.TypedValue
import androidx.annotation.ColorInt
import androidx.annotation.RequiresApi

import garnofen.core.R

object ThemeUtil {

    fun getPrimaryColor(context: Context) = getAttributeColor(context, R.attr.colorPrimary)

    fun getSecondaryActionColor(context: Context) = getAttributeColor(context, R.attr.colorSecondaryVariant)

    fun getTextLinkColor(context: Context) = getAttributeColor(context, R.attr.ctTextLinkColor)

    @ColorInt
    fun getAttributeColor(context: Context, attributeId: Int): Int {
        val theme = context.theme
        return getAttributeColor(theme, attributeId)
    }

    /**
     * enumIndex is a position in resId, not an attribute id. The value comes from set, then from
     * the defStyleAttr style, then from the theme. A result of 0 means nothing supplied it, and it
     * cannot be told apart from an enum whose value is 0.
     */
    @RequiresApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    fun getAttributeEnumValue(context: Context, set: AttributeSet?, defStyleAttr: Int, resId: IntArray, enumIndex: Int): Int {
        var `val` = 0
        val typedArray = context.obtainStyledAttributes(set, resId, defStyleAttr, 0)
        try {
            if (typedArray.hasValue(enumIndex)) {
                `val` = typedArray.getInt(enumIndex, 0)
            }
        } finally {
            typedArray.recycle()
        }
        return `val`
    }


    /**
     * Reads only from the style resource defStyleRes, so no XML attribute set is consulted.
     */
    fun getAttributeEnumValueFromStyle(context: Context, defStyleRes: Int, resId: IntArray, enumIndex: Int): Int {
        var `val` = 0
        val typedArray = context.obtainStyledAttributes(defStyleRes, resId)
        try {
            if (typedArray.hasValue(enumIndex)) {
                `val` = typedArray.getInt(enumIndex, 0)
            }
        } finally {
            typedArray.recycle()
        }
        return `val`
    }


    fun getAttributeColorFromStyle(context: Context, defStyleRes: Int, attrs: IntArray, enumIndex: Int): Int? {
        val typedArray = context.obtainStyledAttributes(defStyleRes, attrs)
        try {
            // A color of 0, fully transparent black, comes back as null just like a missing one.
            val attributeResourceId = typedArray.getColor(enumIndex, 0)
            return if (attributeResourceId == 0) null else attributeResourceId
        } finally {
            typedArray.recycle()
        }
    }

    fun getAttributeResourceFromStyle(context: Context, defStyleRes: Int, attrs: IntArray, enumIndex: Int): Int {
        val typedArray = context.obtainStyledAttributes(defStyleRes, attrs)
        try {
            // Returns -1 when the index holds no resource reference.
            return typedArray.getResourceId(enumIndex, -1)
        } finally {
            typedArray.recycle()
        }
    }

    @ColorInt
    fun getAttributeColor(theme: Resources.Theme, attributeId: Int): Int {
        val value = TypedValue()
        // resolveRefs = true follows references to the final value. The Boolean result is ignored,
        // so an unresolved attribute returns the fresh TypedValue's 0.
        theme.resolveAttribute(attributeId, value, true)
        return value.data
    }


    fun getStringFromAttribute(theme: Resources.Theme, attributeId: Int): String? {
        val value = TypedValue()
        theme.resolveAttribute(attributeId, value, true)
        return value.string?.toString()
    }

    fun getDrawableResFromAttribute(theme: Resources.Theme, attrId: Int): Int {
        val typedValue = TypedValue()
        theme.resolveAttribute(attrId, typedValue, true)
        return typedValue.resourceId
    }

    /**
     * Same lookup as getDrawableResFromAttribute; resourceId stays 0 if nothing resolved.
     */
    fun getStyleFromAttribute(theme: Resources.Theme, attrId: Int): Int {
        val typedValue = TypedValue()
        theme.resolveAttribute(attrId, typedValue, true)
        return typedValue.resourceId
    }

    fun isDarkMode(context: Context): Boolean {
        // Only the night bits are compared, so UI_MODE_NIGHT_UNDEFINED falls to else and counts as
        // light.
        return when (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
            Configuration.UI_MODE_NIGHT_YES -> true
            Configuration.UI_MODE_NIGHT_NO -> false
            else -> false
        }
    }
}
