/*
 * Shows a list of opening-hours entries as rows that pair a localized day label with either a
 * closed message or an open-close time range. onCreateViewHolder inflates each row's binding, and
 * onBindViewHolder passes the entry at that position to the holder's bind. bind looks up the day's
 * label in the companion map.
 */
package garnofen.core.ui.modules.maps.view

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import garnofen.core.R
import garnofen.core.data.scope.OpeningHours
import garnofen.core.databinding.CtCustomMarkerOpeningHoursItemBinding

import java.time.DayOfWeek

class OpeningHoursAdapter(private val openingHours: List<OpeningHours>) :
    RecyclerView.Adapter<OpeningHoursAdapter.OpeningHoursViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OpeningHoursViewHolder {
        val binding =
            CtCustomMarkerOpeningHoursItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return OpeningHoursViewHolder(binding)
    }

    /**
     * The row count equals the list size, so an empty list shows no rows.
     */
    override fun getItemCount(): Int = openingHours.size

    override fun onBindViewHolder(holder: OpeningHoursViewHolder, position: Int) {
        holder.bind(openingHours[position])
    }

    inner class OpeningHoursViewHolder(private val binding: CtCustomMarkerOpeningHoursItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(openingHours: OpeningHours) {
            // If an entry's day has no label in the map, bind sets nothing, so a recycled holder
            // keeps the text of the row it showed before.
            if (daysOfTheWeekStrings.containsKey(openingHours.dayOfWeek)){
                daysOfTheWeekStrings[openingHours.dayOfWeek]?.let {
                    binding.txtDay.text = binding.root.context.getString(it)
                    // When isClosed is true, the times are ignored. Otherwise both are trimmed, so
                    // " 08:00" and "18:00 " become "08:00 - 18:00".
                    binding.txtHours.text = if (openingHours.isClosed) {
                        binding.root.context.getString(R.string.VehicleList_Map_BottomSheet_SupplierHours_Closed)
                    } else {
                        "${openingHours.openTime.trim()} - ${openingHours.closeTime.trim()}"
                    }
                }
            }
        }
    }

    companion object {
        /**
         * The lookup is by key, so the order of the entries doesn't affect the rows.
         */
        private val daysOfTheWeekStrings = mapOf(
            DayOfWeek.SUNDAY to R.string.VehicleList_Map_BottomSheet_SupplierHours_Sunday,
            DayOfWeek.MONDAY to R.string.VehicleList_Map_BottomSheet_SupplierHours_Monday,
            DayOfWeek.TUESDAY to R.string.VehicleList_Map_BottomSheet_SupplierHours_Tuesday,
            DayOfWeek.WEDNESDAY to R.string.VehicleList_Map_BottomSheet_SupplierHours_Wednesday,
            DayOfWeek.THURSDAY to R.string.VehicleList_Map_BottomSheet_SupplierHours_Thursday,
            DayOfWeek.FRIDAY to R.string.VehicleList_Map_BottomSheet_SupplierHours_Friday,
            DayOfWeek.SATURDAY to R.string.VehicleList_Map_BottomSheet_SupplierHours_Saturday,
        )
    }
}
