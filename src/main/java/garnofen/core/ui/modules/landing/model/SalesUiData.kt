/*
 * Models sales content as three variants of one sealed type; each fills the shared isSalesOn and
 * shouldShowSalesBanner flags from its own data, so callers can read those flags without matching
 * on the variant.
 */
package garnofen.core.ui.modules.landing.model

import garnofen.core.utils.ThemeResourceHelper

sealed class SalesUiData(
    val isSalesOn: Boolean,
    val shouldShowSalesBanner: Boolean
) {

    data class GenericSalesLandingData(
        val title: String,
        val description: String,
        val termsConditionsUrl: String,
        val shouldShowTermsAndConditions: Boolean,
        private val isShowSalesBanner: Boolean,
        private val isEnabled: Boolean
    ) : SalesUiData(isEnabled, isShowSalesBanner)

    /**
     * Both base flags are fixed to true, so this variant always counts as an active sale with its
     * banner shown.
     */
    data class GenericSalesSearchUiData(
        val title: String,
        val description: String

    ) : SalesUiData(true, true)

    /**
     * One isEnabled value feeds both base flags, so the banner shows exactly when the sale is on.
     */
    data class DynamicSalesUiData(
        val saleCaption: String,
        val saleTitle: String,
        val saleDescription: SalesDescription,
        val captionColor: ThemeResourceHelper,
        val textColor: ThemeResourceHelper,
        val backgroundColor: ThemeResourceHelper,
        val linkColor: ThemeResourceHelper,
        val image: ThemeResourceHelper,
        val termsConditionsUrl: String,
        val shouldShowTermsAndConditions: Boolean,
        val showCaption: Boolean,
        val showTitle: Boolean,
        val showDescription: Boolean,
        private val isEnabled: Boolean,
    ) : SalesUiData(isEnabled, isEnabled)
}
