package garnofen.core.ui.modules.vehicle.models

import garnofen.core.ui.modules.vehicle.types.TopBannerEnum

/**
 * The results list's banner for the loyalty points the cars earn.
 */
class LoyaltyStaticTypeItem : TopBannerTypeProvider {
    override val type: TopBannerEnum
        get() = TopBannerEnum.LOYALTY
}
