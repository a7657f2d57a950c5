/*
 * Supplies the small cash logo the same way as the full-size one, reading a url and drawable
 * resource id from theme attributes.
 */
package garnofen.core.ui.modules.cash.model

import android.content.Context
import garnofen.core.R
import garnofen.core.utils.ThemeUtil

class SmallLogo : LogoAttributes {

    override fun url(context: Context): String {
        return ThemeUtil.getStringFromAttribute(context.theme, R.attr.ctCashSmallLogoUrl).orEmpty()
    }

    override fun drawableRes(context: Context): Int {
        return ThemeUtil.getDrawableResFromAttribute(context.theme, R.attr.ctCashSmallLogoDrawable)
    }

}
