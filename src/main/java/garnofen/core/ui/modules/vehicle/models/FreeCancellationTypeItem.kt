/*
 * Free cancellation banner entry holding an hour count; instances with equal hours compare equal.
 */
package garnofen.core.ui.modules.vehicle.models

import garnofen.core.ui.modules.vehicle.types.TopBannerEnum

data class FreeCancellationTypeItem(
    val hours: Int
) : TopBannerTypeProvider {
    override val type: TopBannerEnum
        get() = TopBannerEnum.FREE_CANCELLATION
}
