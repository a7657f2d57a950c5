/*
 * Drives a RecyclerView of vehicle size options, optionally framed by a header row with a clear
 * button and a footer row with expand and collapse buttons. showData must run before the list is
 * measured, because filters is lateinit and getItemCount reads it. getItemViewType maps each
 * position to header, footer or content, and onBindViewHolder offsets content positions to index
 * filters. Selection lives in each Option's isChecked flag, which the content holders write as
 * they draw cards. The header hands its clear button to every Option, so content rows can show or
 * hide it. Callbacks report expand, collapse, clear and selection to the caller, which passes the
 * expanded state back through showData.
 */
package garnofen.core.ui.modules.filters.views.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import garnofen.core.R
import garnofen.core.data.helpers.ImageUtils
import garnofen.core.ui.modules.filters.Option
import garnofen.core.utils.getColorFromAttr

import com.google.android.material.card.MaterialCardView

/**
 * The flags fix the row layout: with three options, a header and a footer there are five rows,
 * where position 0 is the header, positions 1 to 3 show filters 0 to 2, and position 4 is the
 * footer.
 */
internal class VehicleFilterAdapter(
    private val hasHeader: Boolean,
    private val hasFooter: Boolean
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The footer's expand button always passes true here, and the collapse button always passes
     * false to the next callback.
     */
    var expandSizeClickListener: ((isExpanded: Boolean) -> Unit)? = null
    var collapseSizeClickListener: ((isExpanded: Boolean) -> Unit)? = null
    var clearClickListener: (() -> Unit)? = null
    /**
     * Called after the card has redrawn, with the tapped option, on both selecting and deselecting
     * taps.
     */
    var onCarSelectedClickListener: ((filter: Option) -> Unit)? = null

    /**
     * Only decides which footer button is visible when the footer binds; footer taps swap the
     * buttons directly and leave this flag alone.
     */
    private var isExpanded = false

    /**
     * Reading this before showData throws UninitializedPropertyAccessException.
     */
    private lateinit var filters: List<Option>

    /**
     * viewType comes from getItemViewType, so only the three TYPE_ constants arrive here.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            TYPE_HEADER -> CarViewHolderHeader(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.ct_filter_car_size_header_item, parent, false)
            )
            TYPE_CONTENT -> CarViewHolderContent(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.ct_filter_car_size_item, parent, false)
            )
            TYPE_FOOTER -> CarViewHolderFooter(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.ct_filter_car_size_footer_item, parent, false)
            )
            else ->
                CarViewHolderContent(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.ct_filter_car_size_footer_item, parent, false)
                )
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is CarViewHolderHeader) {
            // Every option receives the same header button, so each pass replaces the click
            // listener set before it. The one that stays unchecks every option in the list,
            // then rebinds all rows so the cards redraw from isChecked.
            filters.forEach { filter ->
                holder.setClearButton(filter)
                filter.clearButton?.setOnClickListener {
                    filters.forEach { it.isChecked = false }
                    clearClickListener?.invoke()
                    notifyDataSetChanged()
                }
            }
        } else if (holder is CarViewHolderFooter) {
            if (isExpanded) {
                holder.showCollapseSizeButton()
            } else {
                holder.showExpandSizeButton()
            }
            // The listeners are attached on every bind; they only report to the callbacks and swap
            // which button shows.
            holder.expandSizeButtonClickListener()
            holder.collapseSizeButtonClickListener()
        } else {
            // Content rows are shifted by one when there is a header row
            val filter = filters[if (hasHeader) position - 1 else position]
            // Drawing from isChecked rather than from the holder lets a recycled holder show the
            // state of the option it now binds.
            if (filter.isChecked) {
                (holder as CarViewHolderContent).setSelectedCardState(filter)
            } else {
                (holder as CarViewHolderContent).setDefaultCardState(filter)
            }
            holder.setCarClickListener(filter)
            // 0 stands for no vehicle data, and setCarSizeTitle then leaves the title text as it
            // was.
            holder.setCarSizeTitle(filter.vehicleFiltersData?.localisedNameId ?: 0)
            holder.setCarImage(filter.vehicleFiltersData?.vehicleImageUrl)
            holder.setBaggageText(filter.vehicleFiltersData?.numberOfBags)
            holder.setPassengersText(filter.vehicleFiltersData?.numberOfPassengers)
        }
    }

    /**
     * For example, four options with a header and no footer give 4 + 1 + 0 = 5 rows.
     */
    override fun getItemCount(): Int {
        val contentSize = when (hasHeader) {
            true -> filters.size + 1
            false -> filters.size
        }
        return when (hasFooter) {
            true -> contentSize + 1
            false -> contentSize
        }
    }

    /**
     * The header test runs first. With no options and both flags set there are two rows: 0 is the
     * header and 1 is the footer.
     */
    override fun getItemViewType(position: Int) = when {
        hasHeader && isHeaderPosition(position) -> TYPE_HEADER
        hasFooter && isFooterPosition(position) -> TYPE_FOOTER
        else -> TYPE_CONTENT
    }

    private fun isHeaderPosition(position: Int) = position == 0
    /**
     * Depends on itemCount, so it moves whenever filters changes size.
     */
    private fun isFooterPosition(position: Int) = position == itemCount - 1

    /**
     * Replaces the list reference and the expanded flag; each option's isChecked is used as given.
     */
    fun showData(data: List<Option>, isExpanded: Boolean) {
        filters = data
        this.isExpanded = isExpanded
    }

    inner class CarViewHolderContent(private val view: View) :
        RecyclerView.ViewHolder(view) {
        private val sizeName = view.findViewById<TextView>(R.id.sizeTitle)!!
        private val imageViewVehicle = view.findViewById<ImageView>(R.id.carImage)!!
        private val baggageText = view.findViewById<TextView>(R.id.baggageText)!!
        private val passengersText = view.findViewById<TextView>(R.id.passengersText)!!
        private val cardView = view.findViewById<MaterialCardView>(R.id.carCard)!!
        private val selectedIcon = view.findViewById<ImageView>(R.id.selectedIcon)!!
        /**
         * Taken from the inflated layout at creation, so setDefaultCardState can undo the larger
         * padding that selection applies.
         */
        private val defaultContentPadding = listOf(cardView.contentPaddingLeft, cardView.contentPaddingTop, cardView.contentPaddingRight, cardView.contentPaddingBottom)
        /**
         * Tracks the state this holder last drew, so a tap knows whether it selects or deselects.
         */
        private var carSelectedSwitch = false

        fun setCarClickListener(filter: Option) {
            cardView.setOnClickListener {
                if (carSelectedSwitch) {
                    setDefaultCardState(filter)
                    // setDefaultCardState has already cleared this option's flag, so the clear
                    // button hides only when no option remains checked.
                    if (filters.none { it.isChecked }) hideClearButton()
                    onCarSelectedClickListener?.invoke(filter)
                } else {
                    setSelectedCardState(filter)
                    showClearButton()
                    onCarSelectedClickListener?.invoke(filter)
                }
            }
        }

        // All options share the header's clear button, so the first one is enough
        private fun showClearButton() {
            filters.firstOrNull()?.clearButton?.visibility = View.VISIBLE
        }

        private fun hideClearButton() {
            filters.firstOrNull()?.clearButton?.visibility = View.GONE
        }

        fun setSelectedCardState(filter: Option) {
            filter.isChecked = true
            carSelectedSwitch = true
            // Each padding side becomes normal_spacing plus the stroke width, so the stroke does
            // not cover the content; if these dimensions resolve to 16px and 4px, each side gets
            // 20px.
            val cardStrokeWidth =
                view.context.resources.getDimensionPixelSize(R.dimen.small_spacing)
            val cardPadding = view.context.resources.getDimensionPixelSize(R.dimen.normal_spacing)
            selectedIcon.visibility = View.VISIBLE
            cardView.apply {
                strokeColor = view.context.getColorFromAttr(R.attr.colorSecondaryVariant)
                strokeWidth = cardStrokeWidth
                setContentPadding(cardPadding + cardStrokeWidth, cardPadding + cardStrokeWidth, cardPadding + cardStrokeWidth, cardPadding + cardStrokeWidth)
            }
            // This is the header's button, which the option holds only after the header has bound.
            filter.clearButton?.visibility = View.VISIBLE
        }

        fun setDefaultCardState(filter: Option) {
            filter.isChecked = false
            carSelectedSwitch = false
            selectedIcon.visibility = View.GONE
            cardView.strokeColor =
                ContextCompat.getColor(view.context, R.color.ct_transparent)
            cardView.strokeWidth = 0
            cardView.setContentPadding(defaultContentPadding[0], defaultContentPadding[1], defaultContentPadding[2], defaultContentPadding[3])
            // Forces a redraw so the removed stroke disappears at once.
            cardView.invalidate()
        }

        fun setCarSizeTitle(nameId: Int) {
            // A zero id would not resolve to a string, so it is skipped.
            if (nameId != 0)
                sizeName.text = view.context.getString(nameId)
        }

        fun setCarImage(imageUrl: String?) {
            // The image loads only when a URL is present.
            imageUrl?.let {
                ImageUtils.loadWithGlide(view.context, imageViewVehicle, it)
            }
        }

        fun setBaggageText(baggageNumber: String?) {
            baggageText.text = baggageNumber
        }

        fun setPassengersText(passengersNumber: String?) {
            passengersText.text = passengersNumber
        }
    }

    inner class CarViewHolderFooter(view: View) : RecyclerView.ViewHolder(view) {
        private val expandSizeButton = view.findViewById<Button>(R.id.expandButton)!!
        private val collapseSizeButton = view.findViewById<Button>(R.id.collapseButton)!!

        fun expandSizeButtonClickListener() {
            expandSizeButton.setOnClickListener {
                // Swaps to the collapse button right away, without waiting for a rebind.
                expandSizeClickListener?.invoke(true)
                showCollapseSizeButton()
            }
        }

        fun showExpandSizeButton() {
            collapseSizeButton.visibility = View.GONE
            expandSizeButton.visibility = View.VISIBLE
        }

        fun showCollapseSizeButton() {
            expandSizeButton.visibility = View.GONE
            collapseSizeButton.visibility = View.VISIBLE
        }

        fun collapseSizeButtonClickListener() {
            collapseSizeButton.setOnClickListener {
                // Swaps back to the expand button right away, mirroring the expand listener.
                collapseSizeClickListener?.invoke(false)
                showExpandSizeButton()
            }
        }
    }

    inner class CarViewHolderHeader(view: View) : RecyclerView.ViewHolder(view) {
        private val clearButton = view.findViewById<TextView>(R.id.clearButton)!!

        fun setClearButton(filter: Option) {
            // Stores the header's view inside the option, which is how content holders and the
            // header's own listener reach the button.
            filter.clearButton = clearButton
        }
    }

    companion object {
        /**
         * The values only need to differ, because getItemViewType and onCreateViewHolder use them
         * solely to tell the row kinds apart.
         */
        private const val TYPE_HEADER = 0
        private const val TYPE_CONTENT = 1
        private const val TYPE_FOOTER = 2
    }
}
