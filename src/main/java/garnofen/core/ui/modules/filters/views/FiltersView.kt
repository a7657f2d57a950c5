/*
 * Renders a Filters object as a scrollable form and edits it in place: slider moves, car-size
 * expansion and checkbox ticks are written straight into the filter and option objects.
 * showFilters rebuilds the content column each time. It adds a heading per filter and then a price
 * slider, a car-size grid or a checkbox list, chosen by filter name. The toolbar and apply button
 * are created once in init, and showFilters only relabels them.
 */
package garnofen.core.ui.modules.filters.views

import android.content.Context
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.slider.RangeSlider
import garnofen.core.R
import garnofen.core.data.helpers.UnitsConverter
import garnofen.core.ui.modules.filters.Filter
import garnofen.core.ui.modules.filters.Filters
import garnofen.core.ui.modules.filters.domain.FiltersGenerator
import garnofen.core.ui.modules.filters.views.adapter.VehicleFilterAdapter
import garnofen.core.ui.views.basic.CTCtaView
import garnofen.core.utils.Languages

/**
 * The filters screen: a toolbar, the price slider, the car sizes and a checkbox per option of the
 * other filters, then the apply button. Every change is written into the filters shown.
 */
class FiltersView(context: Context) : LinearLayout(context) {

    private val content = LinearLayout(context).apply { orientation = VERTICAL }

    init {
        orientation = VERTICAL
        setBackgroundResource(R.color.ct_surface_color)
        // A clickable, focusable root takes the touches itself, so they do not reach views beneath
        // this panel.
        isClickable = true
        isFocusable = true
        addView(MaterialToolbar(context).apply { id = R.id.filtersToolbar }, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        // Only the middle section scrolls and takes the leftover height, which keeps the toolbar
        // and apply button fixed.
        addView(NestedScrollView(context).apply { addView(content) }, LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f))
        addView(CTCtaView(context).apply { id = R.id.ctaApplyButton }, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    fun showFilters(filters: Filters, languages: Languages) {
        findViewById<MaterialToolbar>(R.id.filtersToolbar)!!.title = languages[R.string.filters_title]
        findViewById<CTCtaView>(R.id.ctaApplyButton)!!.text = languages[R.string.filters_apply]
        // Clearing first lets showFilters run again without duplicating sections.
        content.removeAllViews()
        filters.filterList.forEach { filter ->
            content.addView(TextView(context).apply { text = filter.title?.let { languages[it] } ?: filter.name })
            when (filter.name) {
                // With no price UI data, the price heading is shown but no slider.
                FiltersGenerator.PRICE_RANGE -> filters.priceFilterUiData?.let { addPrice(filter, it) }
                FiltersGenerator.CAR_SIZE -> addCarSizes(filter)
                else -> addOptions(filter, languages)
            }
        }
    }

    private fun addPrice(filter: Filter, uiData: PriceFilterUiData) {
        val option = filter.options.firstOrNull()?.priceOption ?: return
        val label = TextView(context)
        // The slider spans the full range of the results, while the label shows the option's
        // chosen range.
        val (low, high) = uiData.priceRange
        fun showRange() {
            label.text = "${UnitsConverter.doubleToMoney(option.priceRange.first, uiData.currency)} - " +
                UnitsConverter.doubleToMoney(option.priceRange.second, uiData.currency)
        }
        content.addView(label)
        // A RangeSlider needs valueFrom below valueTo. When every car costs the same (high equals
        // low), only the label appears.
        if (high > low) {
            content.addView(RangeSlider(context).apply {
                valueFrom = low.toFloat()
                valueTo = high.toFloat()
                // The saved choice is clamped into the current range. For example, a chosen
                // 50..400 over results spanning 80..300 puts the thumbs at 80 and 300, while the
                // option keeps 50..400 until the slider moves. The listener is added after this,
                // so setting values writes nothing back.
                values = listOf(option.priceRange.first.coerceIn(low, high).toFloat(), option.priceRange.second.coerceIn(low, high).toFloat())
                addOnChangeListener { slider, _, _ ->
                    option.priceRange = slider.values[0].toDouble() to slider.values[1].toDouble()
                    showRange()
                }
            })
        }
        // Runs once up front so the label shows a range before any move.
        showRange()
    }

    private fun addCarSizes(filter: Filter) {
        // The footer appears only with more than four sizes. For example, six sizes show four plus
        // the footer until expanded.
        val adapter = VehicleFilterAdapter(hasHeader = true, hasFooter = filter.options.size > COLLAPSED_SIZES)
        val list = RecyclerView(context).apply {
            layoutManager = GridLayoutManager(context, 1)
            isNestedScrollingEnabled = false
        }
        fun show(expanded: Boolean) {
            filter.isCarSizeExpanded = expanded
            // The expanded state is stored on the filter, so a later rebuild of the screen
            // restores it.
            adapter.showData(if (expanded) filter.options else filter.options.take(COLLAPSED_SIZES), expanded)
            adapter.notifyDataSetChanged()
        }
        adapter.expandSizeClickListener = { show(it) }
        adapter.collapseSizeClickListener = { show(it) }
        // A null isCarSizeExpanded counts as collapsed.
        show(filter.isCarSizeExpanded == true)
        list.adapter = adapter
        content.addView(list, LayoutParams(LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    }

    private fun addOptions(filter: Filter, languages: Languages) {
        filter.options.forEach { option ->
            content.addView(CheckBox(context).apply {
                // A string resource id takes precedence over the raw option name when present.
                text = option.nameId?.let { languages[it] } ?: option.name
                isChecked = option.isChecked
                // A tick changes the option at once. The presenter passes a temporary copy, so the
                // session sees it only on apply.
                setOnCheckedChangeListener { _, checked -> option.isChecked = checked }
            })
        }
    }

    companion object {
        /**
         * Number of car sizes shown before expanding.
         */
        private const val COLLAPSED_SIZES = 4
    }
}
