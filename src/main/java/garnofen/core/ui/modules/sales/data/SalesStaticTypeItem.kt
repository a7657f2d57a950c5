package garnofen.core.ui.modules.sales.data

import garnofen.core.ui.modules.vehicle.models.TopBannerTypeProvider
import garnofen.core.ui.modules.vehicle.types.TopBannerEnum

/**
 * The results list's sales banner; its texts are read from the session's sale when it is bound.
 */
class SalesStaticTypeItem : TopBannerTypeProvider {
    override val type: TopBannerEnum
        get() = TopBannerEnum.SALES
}
