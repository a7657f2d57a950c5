/*
 * Shows the loyalty banner by handing the Loyalty value to the row view.
 */
package garnofen.core.ui.modules.vehicle.list.adapter.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import garnofen.api.ota.common.loyalty.Loyalty
import garnofen.core.ui.modules.vehicle.list.ui.ResultsLoyaltyStaticView

internal class ResultsLoyaltyStaticViewHolder(
    itemView: View
) : RecyclerView.ViewHolder(itemView) {
    fun bind(loyalty: Loyalty) {
        // itemView must be a ResultsLoyaltyStaticView, or this cast throws ClassCastException.
        val loyaltyView = (itemView as ResultsLoyaltyStaticView)
        loyaltyView.bind(loyalty)
    }
}
