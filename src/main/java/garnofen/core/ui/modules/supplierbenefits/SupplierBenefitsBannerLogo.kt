/*
 * Supplies the banner logo's URL and drawable resource by reading attributes of the current
 * context theme, so each theme can set its own supplier-benefits logo.
 */
package garnofen.core.ui.modules.supplierbenefits

import android.content.Context
import garnofen.core.R
import garnofen.core.ui.modules.cash.model.LogoAttributes
import garnofen.core.utils.ThemeUtil

class SupplierBenefitsBannerLogo(
) : LogoAttributes {

    override fun url(context: Context): String {
        // A missing attribute gives an empty URL, never null.
        return ThemeUtil.getStringFromAttribute(
            context.theme,
            R.attr.ctSupplierBenefitsLogoURL
        ).orEmpty()
    }

    override fun drawableRes(context: Context): Int {
        return ThemeUtil.getDrawableResFromAttribute(
            context.theme,
            R.attr.ctSupplierBenefitsLogoImage
        )
    }
}
