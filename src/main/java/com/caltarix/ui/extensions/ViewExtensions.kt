/*
 * Small view helpers: a dp-to-pixel conversion, a colour lookup by resource, and an HTML text
 * setter that recolours the bold runs.
 */
package com.caltarix.ui.extensions

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import kotlin.math.roundToInt

/**
 * This many dp in pixels of [context].
 */
fun Int.toPx(context: Context): Int = (this * context.resources.displayMetrics.density).roundToInt()

/**
 * The colour is resolved against this view's context, so that context's theme applies.
 */
@ColorInt
fun View.getColor(@ColorRes id: Int): Int = ContextCompat.getColor(context, id)

/**
 * Shows the HTML [text] with its marked (bold) parts in [color].
 */
fun TextView.highlightMarkedText(text: String, context: Context, @ColorRes color: Int) {
    // The parsed HTML is copied into a builder because new spans can only be added to mutable
    // text.
    val highlighted = SpannableStringBuilder(text.asHtmlSpan())
    val colorInt = ContextCompat.getColor(context, color)
    // Only plain bold runs get the colour; bold-italic runs have style BOLD_ITALIC and keep their
    // own colour.
    highlighted.getSpans(0, highlighted.length, StyleSpan::class.java)
        .filter { it.style == Typeface.BOLD }
        .forEach {
            highlighted.setSpan(
                ForegroundColorSpan(colorInt),
                highlighted.getSpanStart(it),
                highlighted.getSpanEnd(it),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    // SPANNABLE keeps the added colour spans on the text.
    setText(highlighted, TextView.BufferType.SPANNABLE)
}
