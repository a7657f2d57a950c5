/*
 * Shows a fixed list of vehicle features in a RecyclerView with one row per feature. Each row is a
 * new VehicleFeaturesItemView inside a VehicleFeaturesViewHolder, and every row uses the same
 * Languages object.
 */
package garnofen.core.ui.modules.vehicle.detail.view.adapter

import androidx.recyclerview.widget.RecyclerView
import android.view.ViewGroup
import garnofen.core.ui.modules.vehicle.detail.model.VehicleFeature
import garnofen.core.ui.modules.vehicle.detail.view.adapter.viewholder.VehicleFeaturesViewHolder
import garnofen.core.utils.Languages

internal class VehicleFeaturesAdapter(
    private val features: List<VehicleFeature>,
    private val languages: Languages
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * There is only one view type, so every row is created the same way and viewType is ignored.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        VehicleFeaturesViewHolder(VehicleFeaturesItemView(parent.context))

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Positions come from getItemCount, so each one is a valid index into features.
        val feature = features[position]
        (holder as VehicleFeaturesViewHolder).bind(feature, languages)
    }

    override fun getItemCount() = features.size
}
