/*
 * Feeds a RecyclerView with locations grouped into at most two sections, each opened by a header
 * row, and tells a sticky-header decoration which header covers each position. setData copies and
 * reorders the list, inserts the header rows and records their indices in headerPositions.
 * getHeaderPositionForItem and isHeader read those indices, so their answers only hold after
 * setData has run. Rows are told apart solely by the header code.
 */
package garnofen.core.ui.modules.locations.view.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import garnofen.core.R
import garnofen.core.data.scope.Location
import garnofen.core.ui.helpers.ListHeaderItemDecoration
import garnofen.core.ui.modules.locations.view.viewholder.ViewHolderHeader
import garnofen.core.ui.modules.locations.view.viewholder.ViewHolderItem

class LocationsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>(), ListHeaderItemDecoration.StickyHeaderInterface {

    companion object {
        private const val TYPE_HEADER = 0
        private const val TYPE_ITEM = 1
    }

    var onItemClickListener: ((Location) -> Unit)? = null

    private val locations = ArrayList<Location>()
    /**
     * Header indices read by the sticky-header callbacks; while they are all -1 they match no
     * position, so before the first setData no row counts as a header.
     */
    private val headerPositions = intArrayOf(-1, -1, -1)

    fun setData(locationList: List<Location>, context: Context) {
        locations.clear()
        locations.addAll(locationList)
        // All three slots start at 0 and only processAirport moves slot 2, so slot 1 stays 0 and
        // every position below slot 2 maps to the first row.
        headerPositions[0] = 0
        headerPositions[1] = 0
        headerPositions[2] = 0

        // Airports ("1") are sorted ahead of the other location types, which keep their order
        locations.sortWith(Comparator { first, second ->
            when {
                first.type.equals(second.type) -> 0
                first.type.equals("1") && !second.type.equals("1") -> -1
                second.type.equals("1") -> 1
                else -> 0
            }
        })

        // An empty result gets no header rows, so the list then shows nothing.
        if (!locations.isEmpty()) {
            // Section headers are marked with the code -100
            val airports = Location(-100, context.getString(R.string.locations_results_airports), "1")
            val addresses = Location(-100, context.getString(R.string.locations_results_others), "8")

            // After the sort, a leading airport means airports exist; otherwise there are none,
            // and a single header for the other types goes on top.
            if (TextUtils.equals(locations[0].type, "1")) {
                processAirport(airports, addresses)
            } else {
                locations.add(0, addresses)
            }
        }

        notifyDataSetChanged()
    }

    /**
     * Puts the airport header first, then inserts the other header before the first type "8" row
     * and stores its index. For example, [airport A, address B] becomes [airport header, A,
     * address header, B] with headerPositions[2] = 2. With no type "8" row, only the airport
     * header is added.
     */
    private fun processAirport(airports: Location, addresses: Location) {
        locations.add(0, airports)

        if (locations.size > 1) {
            for (t in 1 until locations.size) {
                if (TextUtils.equals("8", locations[t].type)) {
                    locations.add(t, addresses)
                    headerPositions[2] = t
                    break
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            if (viewType == TYPE_HEADER) {
                ViewHolderHeader(LayoutInflater.from(parent.context).inflate(R.layout.ct_locations_header, parent, false))
            } else {
                ViewHolderItem(LayoutInflater.from(parent.context).inflate(R.layout.ct_locations_item, parent, false))
            }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val type = getItemViewType(position)
        val location = locations[position]

        when (type) {
            TYPE_HEADER -> {
                (holder as ViewHolderHeader).bind(location)
            }
            TYPE_ITEM -> {
                (holder as ViewHolderItem).bind(location, onItemClickListener)
            }
        }
    }

    override fun getItemCount() = locations.size

    override fun getItemViewType(position: Int) =
            when (locations[position].code) {
                -100 -> TYPE_HEADER
                else -> TYPE_ITEM
            }

    /**
     * With the list above, position 3 is at least 2 and maps to 2, while position 1 maps to slot
     * 1, which is 0.
     */
    override fun getHeaderPositionForItem(position: Int) =
            when {
                position < headerPositions[1] -> headerPositions[0]
                position >= headerPositions[2] -> headerPositions[2]
                else -> headerPositions[1]
            }

    override fun getHeaderLayout(position: Int) = R.layout.ct_locations_header

    override fun bindHeaderData(header: View, headerPosition: Int) {
        // Guards the index lookup when the decoration draws before any data has been set.
        if (locations.isEmpty()) return
        val location = locations[headerPosition]
        val headerItem = header.findViewById<TextView>(R.id.locationsHeaderText)
        headerItem?.text = location.name
    }

    override fun isHeader(itemPosition: Int) = headerPositions.any { it == itemPosition }
}
