/*
 * Wraps landing countdown UI data as a top banner entry whose type getter always returns
 * COUNTDOWN_TIMER.
 */
package garnofen.core.ui.modules.vehicle.models

import garnofen.core.ui.modules.landing.model.LandingCountdownUiData
import garnofen.core.ui.modules.vehicle.types.TopBannerEnum

class CountdownTimerTypeItem(
    val uiData: LandingCountdownUiData
) : TopBannerTypeProvider {
    override val type: TopBannerEnum
        get() = TopBannerEnum.COUNTDOWN_TIMER
}
