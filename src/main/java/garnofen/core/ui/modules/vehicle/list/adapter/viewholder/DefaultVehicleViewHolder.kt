/*
 * Fills a list row with one car: CarBlockUseCase turns the car and airport flag into block data
 * that CarBlockViewFull draws, and a row tap hands the car to the optional listener.
 */
package garnofen.core.ui.modules.vehicle.list.adapter.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import garnofen.core.R
import garnofen.core.data.scope.transport.availability_item.AvailabilityItem
import garnofen.core.ui.modules.vehicle.CarBlockUseCase
import garnofen.core.ui.modules.vehicle.view.CarBlockViewFull
import garnofen.core.utils.Languages

internal class DefaultVehicleViewHolder(
    itemView: View,
    private val languages: Languages,
    private val carBlockUseCase: CarBlockUseCase,
    private val onItemClickListener: ((car: AvailabilityItem) -> Unit)?
) : RecyclerView.ViewHolder(itemView) {

    private val viewCarBlock = itemView.requireViewById<CarBlockViewFull>(R.id.viewCarBlock)

    fun bind(
        car: AvailabilityItem,
        isOnAirport: Boolean
    ) {

        val carBlockData = carBlockUseCase.toCarBlockData(car, isOnAirport, itemView.context)
        viewCarBlock.initCarBlockWithData(carBlockData, languages)

        // The listener is set again on each bind, so a recycled row reports the car it shows now;
        // a null listener makes taps do nothing.
        itemView.setOnClickListener {
            onItemClickListener?.invoke(car)
        }
    }
}
