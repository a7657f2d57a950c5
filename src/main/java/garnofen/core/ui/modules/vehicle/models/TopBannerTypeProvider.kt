package garnofen.core.ui.modules.vehicle.models

import garnofen.core.ui.modules.vehicle.types.TopBannerEnum

/**
 * A banner for the top of the results list; its type picks the view that shows it.
 */
interface TopBannerTypeProvider {
    val type: TopBannerEnum
}
