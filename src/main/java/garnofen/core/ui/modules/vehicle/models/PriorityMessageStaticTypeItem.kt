package garnofen.core.ui.modules.vehicle.models

import garnofen.core.ui.modules.vehicle.types.TopBannerEnum

/**
 * The results list's banner for the priority message of the first car's offers.
 */
class PriorityMessageStaticTypeItem : TopBannerTypeProvider {
    override val type: TopBannerEnum
        get() = TopBannerEnum.PRIORITY_MESSAGE
}
