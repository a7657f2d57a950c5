// Stand-in for the month calendar view library that the SDK repackages under com.garnofen.calendarview
// (not served under that package): the members the date picker calls, written for this project.
package com.garnofen.calendarview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garnofen.calendarview.model.CalendarDay
import com.garnofen.calendarview.model.CalendarMonth
import com.garnofen.calendarview.model.DayOwner
import com.garnofen.calendarview.ui.DayBinder
import com.garnofen.calendarview.ui.MonthHeaderFooterBinder
import com.garnofen.calendarview.ui.ViewContainer
import java.time.DayOfWeek
import java.time.YearMonth

/**
 * A vertical list of months. Each month is its header (monthHeaderResource, bound by
 * monthHeaderBinder) over six weeks of day cells (dayViewResource, bound by dayBinder); the cells of
 * the neighbouring months fill the first and last weeks.
 */
open class CalendarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    var dayViewResource: Int = 0

    var monthHeaderResource: Int = 0

    var dayBinder: DayBinder<*>? = null

    var monthHeaderBinder: MonthHeaderFooterBinder<*>? = null

    private var months: List<CalendarMonth> = emptyList()

    /**
     * Unlike the library's view, which reads these resources from its layout attributes and fails
     * at once when no day view resource is given, this stub reads nothing from attrs:
     * dayViewResource, and monthHeaderResource if a header is wanted, must be set in code before
     * the first month is bound, and a day view resource of 0 fails only when a month's cells are
     * inflated.
     */
    init {
        layoutManager = LinearLayoutManager(context)
        adapter = MonthAdapter()
    }

    fun setup(startMonth: YearMonth, endMonth: YearMonth, firstDayOfWeek: DayOfWeek) {
        months = generateSequence(startMonth) { it.plusMonths(1) }.takeWhile { it <= endMonth }
            .map { month(it, firstDayOfWeek) }.toList()
        notifyCalendarChanged()
    }

    fun notifyCalendarChanged() {
        adapter?.notifyDataSetChanged()
    }

    fun scrollToMonth(month: YearMonth) {
        val index = months.indexOfFirst { it.yearMonth == month }
        if (index >= 0) scrollToPosition(index)
    }

    private fun month(yearMonth: YearMonth, firstDayOfWeek: DayOfWeek): CalendarMonth {
        val first = yearMonth.atDay(1)
        val start = first.minusDays(((first.dayOfWeek.value - firstDayOfWeek.value + 7) % 7).toLong())
        val weeks = (0 until WEEKS).map { week ->
            (0 until DAYS).map { day ->
                val date = start.plusDays((week * DAYS + day).toLong())
                val owner = when {
                    date.isBefore(first) -> DayOwner.PREVIOUS_MONTH
                    date.month != yearMonth.month -> DayOwner.NEXT_MONTH
                    else -> DayOwner.THIS_MONTH
                }
                CalendarDay(date, owner)
            }
        }
        return CalendarMonth(yearMonth, weeks)
    }

    @Suppress("UNCHECKED_CAST")
    private inner class MonthAdapter : Adapter<MonthAdapter.MonthHolder>() {

        inner class MonthHolder(val root: LinearLayout) : ViewHolder(root) {
            val header: ViewContainer? = monthHeaderResource.takeIf { it != 0 }?.let { res ->
                val view = LayoutInflater.from(root.context).inflate(res, root, false)
                root.addView(view)
                (monthHeaderBinder as MonthHeaderFooterBinder<ViewContainer>?)?.create(view)
            }
            val days: List<ViewContainer> = (0 until WEEKS).flatMap {
                val row = LinearLayout(root.context)
                root.addView(row, LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
                (0 until DAYS).map {
                    val view = LayoutInflater.from(root.context).inflate(dayViewResource, row, false)
                    row.addView(view, LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
                    (dayBinder as DayBinder<ViewContainer>).create(view)
                }
            }
        }

        override fun getItemCount(): Int = months.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            MonthHolder(LinearLayout(parent.context).apply {
                orientation = LinearLayout.VERTICAL
                layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
            })

        override fun onBindViewHolder(holder: MonthHolder, position: Int) {
            val month = months[position]
            holder.header?.let { (monthHeaderBinder as MonthHeaderFooterBinder<ViewContainer>?)?.bind(it, month) }
            month.weekDays.flatten().forEachIndexed { index, day ->
                (dayBinder as DayBinder<ViewContainer>).bind(holder.days[index], day)
            }
        }
    }

    private companion object {
        const val WEEKS = 6
        const val DAYS = 7
    }
}
