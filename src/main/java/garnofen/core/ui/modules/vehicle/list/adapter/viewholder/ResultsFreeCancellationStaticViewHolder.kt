/*
 * Shows the free-cancellation banner by passing the item's hours to the row view.
 */
package garnofen.core.ui.modules.vehicle.list.adapter.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import garnofen.core.ui.modules.vehicle.list.ui.ResultsFreeCancellationStaticView
import garnofen.core.ui.modules.vehicle.models.FreeCancellationTypeItem

internal class ResultsFreeCancellationStaticViewHolder(
    itemView: View
) : RecyclerView.ViewHolder(itemView) {

    fun bind(freeCancellationTypeItem: FreeCancellationTypeItem) {
        // itemView must be a ResultsFreeCancellationStaticView, or this cast throws
        // ClassCastException on bind.
        val freeCancellationView = (itemView as ResultsFreeCancellationStaticView)
        freeCancellationView.bind(freeCancellationTypeItem.hours)
    }
}
