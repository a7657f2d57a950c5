package garnofen.core.ui.modules.vehicle.models

import garnofen.core.ui.modules.vehicle.types.TopBannerEnum

/**
 * The results list's banner for the partner's cash offer.
 */
class GarnofenCashTypeItem : TopBannerTypeProvider {
    override val type: TopBannerEnum
        get() = TopBannerEnum.CT_CASH
}
