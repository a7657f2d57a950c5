/*
 * Carries a set of eco carousel types as one top banner entry that always reports the ECO_CAROUSEL
 * type.
 */
package garnofen.core.ui.modules.vehicle.models

import garnofen.core.ui.modules.vehicle.list.enums.EcoCarrouselType
import garnofen.core.ui.modules.vehicle.types.TopBannerEnum

class EcoCarouselTypeItem(
    val ecoCarouselItems: Set<EcoCarrouselType>
) : TopBannerTypeProvider {
    override val type: TopBannerEnum
        get() = TopBannerEnum.ECO_CAROUSEL
}
