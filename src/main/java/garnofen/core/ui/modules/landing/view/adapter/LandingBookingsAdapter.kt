/*
 * Lists the user's bookings as a header row, booking cards and an optional footer that toggles
 * between the first PAGE_SIZE bookings and all of them. updateData replaces the list, and shown
 * and hasFooter derive the rows from that list and from expanded. getItemViewType and
 * onBindViewHolder then map positions onto those rows, and every change redraws the whole list.
 */
package garnofen.core.ui.modules.landing.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import garnofen.core.R
import garnofen.core.databinding.CtBookingsFooterBinding
import garnofen.core.databinding.CtBookingsHeaderBinding
import garnofen.core.ui.modules.landing.model.LandingBookingPageList
import garnofen.core.ui.modules.landing.model.LandingBookingUiData
import garnofen.core.ui.views.booking.CTBookingView
import garnofen.core.utils.Languages

/**
 * The user's bookings on the landing page: a header, one card per booking, and, with more bookings
 * than a page, a button that shows them all or folds them back to the first page.
 */
internal class LandingBookingsAdapter(
    private val languages: Languages,
    private val onBookingClick: (LandingBookingUiData) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var page = LandingBookingPageList(PAGE_SIZE, emptyList())
    /**
     * Survives updateData, so a refreshed list stays expanded or folded as the user left it.
     */
    private var expanded = false

    fun updateData(bookings: List<LandingBookingUiData>) {
        page = LandingBookingPageList(PAGE_SIZE, bookings)
        notifyDataSetChanged()
    }

    private val shown: List<LandingBookingUiData>
        get() = if (expanded) page.bookings else page.bookings.take(page.pageSize)

    private val hasFooter: Boolean
        get() = page.bookings.size > page.pageSize

    /**
     * There are no rows at all, not even the header, when there are no bookings. With 5 bookings
     * folded the count is 1 header + 2 shown + 1 footer = 4 rows; expanded it is 1 + 5 + 1 = 7.
     * With exactly 2 bookings there is no footer, so the count is 3.
     */
    override fun getItemCount(): Int =
        if (page.bookings.isEmpty()) 0 else 1 + shown.size + (if (hasFooter) 1 else 0)

    override fun getItemViewType(position: Int): Int = when {
        position == 0 -> TYPE_HEADER
        // Positions 1 to shown.size are cards, because the header takes position 0.
        position <= shown.size -> TYPE_BOOKING
        else -> TYPE_FOOTER
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TYPE_HEADER -> object : RecyclerView.ViewHolder(CtBookingsHeaderBinding.inflate(inflater, parent, false).root) {}
            TYPE_FOOTER -> object : RecyclerView.ViewHolder(CtBookingsFooterBinding.inflate(inflater, parent, false).root) {}
            else -> object : RecyclerView.ViewHolder(CTBookingView(parent.context)) {}
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            TYPE_HEADER -> CtBookingsHeaderBinding.bind(holder.itemView).btnViewAll.text = languages[R.string.landing_bookings_title]
            TYPE_FOOTER -> CtBookingsFooterBinding.bind(holder.itemView).btnCollapseExpand.apply {
                text = languages[if (expanded) R.string.landing_bookings_show_less else R.string.landing_bookings_show_all]
                // The listener is set again on each bind. Toggling changes the row count, hence
                // the full notifyDataSetChanged.
                setOnClickListener {
                    expanded = !expanded
                    notifyDataSetChanged()
                }
            }
            else -> (holder.itemView as CTBookingView).apply {
                // Minus one skips the header: position 1 binds shown[0].
                val booking = shown[position - 1]
                bindUiData(booking, showKebabMenu = true)
                onCardClickListener(booking, onBookingClick)
            }
        }
    }

    companion object {
        private const val PAGE_SIZE = 2
        private const val TYPE_HEADER = 0
        private const val TYPE_BOOKING = 1
        private const val TYPE_FOOTER = 2
    }
}
