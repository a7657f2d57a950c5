/*
 * Supplies the USP logo from the context's current theme attributes, as a URL string that becomes
 * empty when the attribute yields null, and as a drawable resource id.
 */
package garnofen.core.ui.modules.landing.model

import android.content.Context
import garnofen.core.R
import garnofen.core.ui.modules.cash.model.LogoAttributes
import garnofen.core.utils.ThemeUtil

class USPLogoAttributes : LogoAttributes {
    override fun url(context: Context): String =
        ThemeUtil.getStringFromAttribute(context.theme, R.attr.ctUSPLogoUrl).orEmpty()

    override fun drawableRes(context: Context): Int =
        ThemeUtil.getDrawableResFromAttribute(context.theme, R.attr.ctUSPLogoDrawable)
}
