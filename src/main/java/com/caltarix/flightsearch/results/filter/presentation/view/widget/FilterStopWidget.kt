/*
 * Lays out the stops filter of one leg as a column: the title, the "departure - arrival" line, one
 * box per ScalesTypes entry and a labelled bar. Callers set the bar's maximum, then load a
 * FilterStopModel, and read the choices back through stopModel.
 */
package com.caltarix.flightsearch.results.filter.presentation.view.widget

import android.content.Context
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import com.caltarix.bookingflow.entity.dc.FlightSegment
import com.caltarix.flightsearch.R
import com.caltarix.flightsearch.results.filter.model.FilterStopModel
import com.caltarix.flightsearch.results.filter.model.ScalesTypes

/**
 * The stops filter of one leg: a check box per number of stops and a bar for the longest stopover
 * (hours), under the words of the hours chosen. All numbers of stops are allowed until some are chosen.
 */
class FilterStopWidget(context: Context?, segment: FlightSegment, title: String) : LinearLayout(context) {

    private val scaleBoxes: Map<ScalesTypes, CheckBox>
    private val maxScaleDuration = SeekBar(context)
    private val maxScaleDurationLabel = TextView(context)
    private var widgetNumber = 0

    init {
        orientation = VERTICAL
        addView(TextView(context).apply { text = title })
        addView(TextView(context).apply { text = "${segment.departureCity} - ${segment.arrivalCity}" })
        // Makes one box per ScalesTypes entry, in enum order. The when lists every entry and has
        // no else, so a new entry must get its own text before the code compiles.
        scaleBoxes = ScalesTypes.entries.associateWith { type ->
            CheckBox(context).apply {
                text = context?.getString(
                    when (type) {
                        ScalesTypes.DIRECT -> R.string.filter_stops_direct
                        ScalesTypes.ONE_SCALE -> R.string.filter_stops_one
                        ScalesTypes.MORE_SCALES -> R.string.filter_stops_more
                    }
                )
                isChecked = true
                this@FilterStopWidget.addView(this)
            }
        }
        addView(maxScaleDurationLabel)
        addView(maxScaleDuration)
        maxScaleDuration.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) = showMaxScaleDuration()
            override fun onStartTrackingTouch(seekBar: SeekBar) = Unit
            override fun onStopTrackingTouch(seekBar: SeekBar) = Unit
        })
    }

    /**
     * The bar clamps its progress into 0..max, so a maximum below the current value lowers that
     * value too. The label is then redrawn directly here.
     */
    fun setMaxValueSeekBar(maxValue: Int) {
        maxScaleDuration.max = maxValue
        showMaxScaleDuration()
    }

    fun setValueSelectedSeekBar(value: Int) {
        maxScaleDuration.progress = value
    }

    fun setScalesSelected(scales: MutableList<ScalesTypes>) {
        scaleBoxes.forEach { (type, box) -> box.isChecked = type in scales }
    }

    /**
     * The progress is clamped to the bar's current maximum, so this needs setMaxValueSeekBar to
     * have run first. Otherwise a value above the default maximum of 100 is cut down to 100.
     */
    fun setDataModel(model: FilterStopModel) {
        setScalesSelected(model.scales.toMutableList())
        setValueSelectedSeekBar(model.maxScaleDurationInHours)
    }

    fun setWidgetNumber(number: Int) {
        widgetNumber = number
    }

    /**
     * Built afresh on each read from the ticked boxes (in enum order) and the bar. widgetNumber is
     * 0 until setWidgetNumber runs.
     */
    val stopModel: FilterStopModel
        get() = FilterStopModel(
            widgetNumber = widgetNumber,
            scales = scaleBoxes.filterValues { it.isChecked }.keys.toList(),
            maxScaleDurationInHours = maxScaleDuration.progress,
        )

    private fun showMaxScaleDuration() {
        maxScaleDurationLabel.text = context.getString(R.string.filter_stops_max_stopover_hours, maxScaleDuration.progress)
    }
}
