package garnofen.core.utils.extensions

import android.widget.TextView
import androidx.annotation.DrawableRes

/** Removes the text view's compound drawables. */
fun TextView.hideDrawable() = setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)

/** Shows the drawable at the end of the text, and no other compound drawable. */
fun TextView.showDrawableEnd(@DrawableRes drawable: Int) =
    setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, drawable, 0)
