/*
 * Uses a LandingLoyaltyView as the item view itself and forwards each bind's ui data to it, so all
 * the rendering happens inside that view.
 */
package garnofen.core.ui.modules.landing.view.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView
import garnofen.core.ui.modules.landing.model.LandingLoyaltyUiData
import garnofen.core.ui.modules.landing.view.LandingLoyaltyView

internal class LandingLoyaltyViewHolder(
    private val landingLoyaltyView: LandingLoyaltyView
) : RecyclerView.ViewHolder(landingLoyaltyView) {

    fun bind(
        uiData: LandingLoyaltyUiData,
    ) {
        landingLoyaltyView.bind(uiData)
    }
}
