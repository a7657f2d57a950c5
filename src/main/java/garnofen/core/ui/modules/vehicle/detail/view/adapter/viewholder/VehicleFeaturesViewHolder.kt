/*
 * Holds a single feature row and passes each bind call on to its VehicleFeaturesItemView, together
 * with the Languages object.
 */
package garnofen.core.ui.modules.vehicle.detail.view.adapter.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import garnofen.core.ui.modules.vehicle.detail.model.VehicleFeature
import garnofen.core.ui.modules.vehicle.detail.view.adapter.VehicleFeaturesItemView
import garnofen.core.utils.Languages

internal class VehicleFeaturesViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * itemView must be a VehicleFeaturesItemView, as VehicleFeaturesAdapter creates it.
     */
    fun bind(feature: VehicleFeature, languages: Languages) {
        (itemView as VehicleFeaturesItemView).bind(feature, languages)
    }
}
