/*
 * Shows a fixed list of vehicle ratings in a RecyclerView. Each row is a new VehicleRatingsView
 * wrapped in a VehicleRatingsViewHolder, and the rating at each position is passed to that holder
 * when the row is bound.
 */
package garnofen.core.ui.modules.vehicle.detail.view.adapter

import androidx.recyclerview.widget.RecyclerView
import android.view.ViewGroup
import garnofen.core.ui.modules.vehicle.detail.model.VehicleRating
import garnofen.core.ui.modules.vehicle.detail.view.VehicleRatingsView
import garnofen.core.ui.modules.vehicle.detail.view.adapter.viewholder.VehicleRatingsViewHolder

internal class VehicleRatingsAdapter(private val ratings: List<VehicleRating>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        VehicleRatingsViewHolder(VehicleRatingsView(parent.context))

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast works because onCreateViewHolder here only ever creates
        // VehicleRatingsViewHolder.
        val rating = ratings[position]
        (holder as VehicleRatingsViewHolder).bind(rating)
    }

    override fun getItemCount() = ratings.size
}
