/*
 * Holds a single rating row and passes each rating to its VehicleRatingsView.
 */
package garnofen.core.ui.modules.vehicle.detail.view.adapter.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import garnofen.core.ui.modules.vehicle.detail.model.VehicleRating
import garnofen.core.ui.modules.vehicle.detail.view.VehicleRatingsView

internal class VehicleRatingsViewHolder(val itemView: View) : RecyclerView.ViewHolder(itemView) {

  /**
   * itemView must be a VehicleRatingsView, as VehicleRatingsAdapter creates it.
   */
  fun bind(rating: VehicleRating) {
    (itemView as VehicleRatingsView).bind(rating)
  }
}
