/*
 * Row holder for ordinary location entries. It binds the item layout once, then each bind call
 * fills the heading, picks a subheading and icon by location type, and attaches the click
 * callback.
 */
package garnofen.core.ui.modules.locations.view.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import garnofen.core.R
import garnofen.core.data.scope.Location
import garnofen.core.databinding.CtLocationsItemBinding

class ViewHolderItem(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val binding = CtLocationsItemBinding.bind(itemView)

    fun bind(location: Location, onItemClick: ((location: Location) -> Unit)?) {
        val imageResource = binding.locationsItemIcon
        val subHeading = binding.locationsItemSubhead
        binding.locationsItemHeading.text = location.descriptiveLocation
        // Other types show no subheading or icon.
        when (location.type) {
            "1" -> {
                subHeading.text = itemView.context.getString(R.string.LocationType_Airport)
                imageResource.setImageResource(R.drawable.ct_airplane_takeoff)
            }
            "8" -> {
                subHeading.text = itemView.context.getString(R.string.user_address_hint)
                imageResource.setImageResource(R.drawable.ct_place_black_24dp)
            }
            else -> {
                // Both are cleared rather than left alone because holders are recycled, and a
                // previous row's icon and text would otherwise stay visible.
                subHeading.text = null
                imageResource.setImageDrawable(null)
            }
        }

        // The listener is replaced on each bind so a recycled row reports its current location; a
        // null callback makes taps do nothing.
        binding.root.setOnClickListener {
            onItemClick?.invoke(location)
        }
    }
}
