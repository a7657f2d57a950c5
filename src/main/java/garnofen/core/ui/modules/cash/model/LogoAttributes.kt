package garnofen.core.ui.modules.cash.model

import android.content.Context

/**
 * Resources for the logo of each CASH payment: a url and a drawable, both read from the theme.
 */
interface LogoAttributes {

    fun url(context: Context): String

    /**
     * Returns a resource id, not a loaded drawable, resolved from the given context's theme.
     */
    fun drawableRes(context: Context): Int
}
