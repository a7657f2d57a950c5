package garnofen.core.utils.extensions

import android.text.Spanned
import android.text.style.URLSpan
import android.widget.TextView
import androidx.annotation.DrawableRes

/**
 * Puts the drawable at the start of the text, keeping the other compound drawables.
 */
fun TextView.showDrawableStart(@DrawableRes id: Int) {
    val drawables = compoundDrawablesRelative
    setCompoundDrawablesRelativeWithIntrinsicBounds(if (id != 0) context.getDrawable(id) else null, drawables[1], drawables[2], drawables[3])
}

/**
 * The address of the first link in the text, null when it has none.
 */
fun TextView.getUrl(): String? =
    (text as? Spanned)?.let { it.getSpans(0, it.length, URLSpan::class.java).firstOrNull()?.url }
