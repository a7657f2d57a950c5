/*
 * Supplies the full-size cash logo by reading its url string and drawable resource id from the
 * context's current theme attributes.
 */
package garnofen.core.ui.modules.cash.model

import android.content.Context
import garnofen.core.R
import garnofen.core.utils.ThemeUtil

class Logo : LogoAttributes {

    override fun url(context: Context): String {
        // A null lookup result becomes an empty string.
        return ThemeUtil.getStringFromAttribute(context.theme, R.attr.ctCashLogoUrl).orEmpty()
    }

    override fun drawableRes(context: Context): Int {
        return ThemeUtil.getDrawableResFromAttribute(context.theme, R.attr.ctCashLogoDrawable)
    }
}
