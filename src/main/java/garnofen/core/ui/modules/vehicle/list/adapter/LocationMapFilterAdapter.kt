/*
 * Shows at most one checked chip that joins a supplier location name and its distance text with
 * the dash-separator string. updateLocationData and removeLocationData move the list between zero
 * and one row and send matching item notifications. Tapping the chip calls the dismiss callback
 * given at construction.
 */
package garnofen.core.ui.modules.vehicle.list.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import garnofen.core.R
import garnofen.core.databinding.CtLocationMapFilterBinding
import garnofen.core.ui.modules.vehicle.list.model.SupplierLocationData
import garnofen.core.utils.extensions.capitalizeWords
import garnofen.core.utils.extensions.getMaxWidthForPercentage

internal class LocationMapFilterAdapter(
    private val onLocationChipDismissed: () -> Unit,
) : RecyclerView.Adapter<LocationMapFilterAdapter.LocationMapFilterViewHolder>() {

    private var locationData: SupplierLocationData? = null

    inner class LocationMapFilterViewHolder(private val binding: CtLocationMapFilterBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind() {
            with(binding) {
                // The non-null assertion holds because a row exists only while getItemCount
                // returns 1, which needs a non-null locationData.
                val data = locationData!!
                val context = root.context
                val text = context.getString(
                    R.string.values_by_dash_separator,
                    data.locationName.capitalizeWords(),
                    data.locationDistanceText,
                )

                chipLocationFilter.apply {
                    isChecked = true
                    // Caps the chip at 75 percent of the screen width, so a long name or distance
                    // text cannot make it wider than that.
                    maxWidth = context.getMaxWidthForPercentage(MAX_SCREEN_WIDTH)
                    setText(text)
                    setOnClickListener {
                        onLocationChipDismissed()
                    }
                }

            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LocationMapFilterViewHolder = LocationMapFilterViewHolder(
        CtLocationMapFilterBinding.inflate(LayoutInflater.from(parent.context))
    )

    override fun onBindViewHolder(
        holder: LocationMapFilterViewHolder,
        position: Int,
    ) {
        holder.bind()
    }

    override fun getItemCount(): Int = if(locationData == null) 0 else 1

    fun updateLocationData(data: SupplierLocationData) {
        val oldData = locationData
        locationData = data
        // Notifies only on a real change. The first data inserts row 0, a different value redraws
        // it, and an equal value sends nothing.
        if (oldData != data) {
            when (oldData) {
                null -> notifyItemInserted(0)
                else -> notifyItemChanged(0)
            }
        }
    }

    fun removeLocationData() {
        // Checking itemCount first means that removing from an already empty list sends no
        // notification.
        if(itemCount > 0) {
            notifyItemRemoved(0)
        }
        locationData?.let {
            locationData = null
        }
    }

    companion object {
        // Maximum chip width as a percentage of the screen width
        private const val MAX_SCREEN_WIDTH = 75
    }
}
