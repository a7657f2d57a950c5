/*
 * Keeps each time window as two bars whose progress counts minutes after the window's earliest
 * time, and turns those minutes back into dates when timeModel is read; the flight-length bar
 * holds plain hours. Setting either bound of a window resets that window, so callers set the
 * dates, then the hours, and only then load a FilterTimeModel. Every bar change rewrites all five
 * labels.
 */
package com.caltarix.flightsearch.results.filter.presentation.view.widget

import android.content.Context
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import com.caltarix.flightsearch.R
import com.caltarix.flightsearch.results.filter.model.FilterTimeModel
import java.text.DateFormat
import java.util.Date

/**
 * The times filter of one leg: bars that narrow the departure and arrival windows (from the earliest to
 * the latest time the results offer) and the longest flight (hours), each under the words of its city and
 * the time chosen.
 */
class FilterTimeWidget(context: Context) : LinearLayout(context) {

    private val title = TextView(context)
    private val flightDate = TextView(context)
    private val cities = TextView(context)
    private val departureFrom = SeekBar(context)
    private val departureTo = SeekBar(context)
    private val arrivalFrom = SeekBar(context)
    private val arrivalTo = SeekBar(context)
    private val maxFlightHours = SeekBar(context)
    /**
     * Labels are matched to bars by position, so labels[0] goes with departureFrom and labels[4]
     * goes with maxFlightHours.
     */
    private val bars = listOf(departureFrom, departureTo, arrivalFrom, arrivalTo, maxFlightHours)
    private val labels = bars.map { TextView(context) }
    private var departureCity = ""
    private var arrivalCity = ""
    /**
     * Both bounds start at the epoch. Setting a minimum before its maximum therefore gives a
     * negative span, which resetWindow treats as zero until the maximum arrives.
     */
    private var departureMin = Date(0)
    private var departureMax = Date(0)
    private var arrivalMin = Date(0)
    private var arrivalMax = Date(0)
    private var widgetNumber = 0

    init {
        orientation = VERTICAL
        listOf(title, flightDate, cities).forEach { addView(it) }
        // Each label is added just above its bar.
        bars.zip(labels).forEach { (bar, label) ->
            addView(label)
            addView(bar)
            bar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) = showChoices()
                override fun onStartTrackingTouch(seekBar: SeekBar) = Unit
                override fun onStopTrackingTouch(seekBar: SeekBar) = Unit
            })
        }
    }

    fun setTitle(text: String) {
        title.text = text
    }

    fun setDateFlight(date: Date) {
        flightDate.text = DateFormat.getDateInstance().format(date)
    }

    fun setDepartureCity(city: String) {
        departureCity = city
        cities.text = "$departureCity - $arrivalCity"
        showChoices()
    }

    fun setArrivalCity(city: String) {
        arrivalCity = city
        cities.text = "$departureCity - $arrivalCity"
        showChoices()
    }

    /**
     * Any change to a bound reopens the window to its full span and drops the earlier choice.
     */
    fun setDepartureMinDate(date: Date) {
        departureMin = date
        resetWindow(departureFrom, departureTo, departureMin, departureMax)
    }

    fun setDepartureMaxDate(date: Date) {
        departureMax = date
        resetWindow(departureFrom, departureTo, departureMin, departureMax)
    }

    fun setArrivalMinDate(date: Date) {
        arrivalMin = date
        resetWindow(arrivalFrom, arrivalTo, arrivalMin, arrivalMax)
    }

    fun setArrivalMaxDate(date: Date) {
        arrivalMax = date
        resetWindow(arrivalFrom, arrivalTo, arrivalMin, arrivalMax)
    }

    /**
     * The bar starts at its top, so by default every flight length up to the given hours is
     * allowed.
     */
    fun setMaxFlightHours(hours: Int) {
        maxFlightHours.max = hours
        maxFlightHours.progress = hours
        showChoices()
    }

    /**
     * A null model leaves the bars as they are. A date outside the window gives an offset outside
     * 0..max, and the bar clamps it to the nearer end.
     */
    fun setSelectedTimeModel(model: FilterTimeModel?) {
        model ?: return
        departureFrom.progress = minutesBetween(departureMin, model.departureFrom)
        departureTo.progress = minutesBetween(departureMin, model.departureTo)
        arrivalFrom.progress = minutesBetween(arrivalMin, model.arrivalFrom)
        arrivalTo.progress = minutesBetween(arrivalMin, model.arrivalTo)
        maxFlightHours.progress = model.maxFlightHours
    }

    fun setNumberWidget(number: Int) {
        widgetNumber = number
    }

    /**
     * Example: with departureMin at 08:00 and departureFrom at progress 90, the departure-from
     * time is 09:30.
     */
    val timeModel: FilterTimeModel
        get() = FilterTimeModel(
            widgetNumber = widgetNumber,
            departureFrom = plusMinutes(departureMin, departureFrom.progress),
            departureTo = plusMinutes(departureMin, departureTo.progress),
            arrivalFrom = plusMinutes(arrivalMin, arrivalFrom.progress),
            arrivalTo = plusMinutes(arrivalMin, arrivalTo.progress),
            maxFlightHours = maxFlightHours.progress,
        )

    /**
     * Example: a window from 08:00 to 20:00 gives a span of 720 minutes, so both bars run 0..720
     * with the window fully open.
     */
    private fun resetWindow(from: SeekBar, to: SeekBar, min: Date, max: Date) {
        val range = minutesBetween(min, max).coerceAtLeast(0)
        from.max = range
        to.max = range
        from.progress = 0
        to.progress = range
        showChoices()
    }

    /**
     * Uses the default locale's short time style. This also runs from the bar listeners, including
     * when code sets a bar's progress.
     */
    private fun showChoices() {
        val chosen = timeModel
        val time = DateFormat.getTimeInstance(DateFormat.SHORT)
        labels[0].text = context.getString(R.string.filter_time_departure_from, departureCity, time.format(chosen.departureFrom))
        labels[1].text = context.getString(R.string.filter_time_departure_to, departureCity, time.format(chosen.departureTo))
        labels[2].text = context.getString(R.string.filter_time_arrival_from, arrivalCity, time.format(chosen.arrivalFrom))
        labels[3].text = context.getString(R.string.filter_time_arrival_to, arrivalCity, time.format(chosen.arrivalTo))
        labels[4].text = context.getString(R.string.filter_time_max_flight_hours, chosen.maxFlightHours)
    }

    /**
     * Counts whole minutes, rounded toward zero; the span becomes an Int only after the division.
     */
    private fun minutesBetween(from: Date, to: Date): Int = ((to.time - from.time) / MILLIS_BY_MINUTE).toInt()

    /**
     * Multiplying the Int minutes by a Long constant widens them to Long, so the product cannot
     * overflow.
     */
    private fun plusMinutes(date: Date, minutes: Int) = Date(date.time + minutes * MILLIS_BY_MINUTE)

    private companion object {
        const val MILLIS_BY_MINUTE = 60_000L
    }
}
