/*
 * Bundles a sales banner's mechanic value, string resource and mechanic type into one immutable
 * value.
 */
package garnofen.core.ui.modules.landing.model

import garnofen.core.utils.SalesBannerMechanicType

data class SalesDescription(
    val mechanicValue: Double,
    val stringResource: Int,
    val mechanicType: SalesBannerMechanicType
)
