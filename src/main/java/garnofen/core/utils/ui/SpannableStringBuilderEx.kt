/*
 * Wraps whatever the builder action appends in a BulletSpan with a 20-pixel gap. Text appended
 * after the call falls outside the span.
 */
package garnofen.core.utils.ui

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.BulletSpan

fun SpannableStringBuilder.bullet(builderAction: SpannableStringBuilder.() -> Unit): SpannableStringBuilder {
    val what = BulletSpan(20)
    val start = length
    builderAction(this)
    setSpan(what, start, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    return this
}
