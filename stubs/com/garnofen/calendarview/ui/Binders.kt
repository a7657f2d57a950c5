// Stand-in for the month calendar view library that the SDK repackages under com.garnofen.calendarview
// (not served under that package): the members the date picker calls, written for this project.
package com.garnofen.calendarview.ui

import android.view.View
import com.garnofen.calendarview.model.CalendarDay
import com.garnofen.calendarview.model.CalendarMonth

/** Holds the views of one calendar cell or month header. */
open class ViewContainer(val view: View)

/** Makes a container for a day cell's view and binds a day to it. */
interface DayBinder<T : ViewContainer> {
    fun create(view: View): T
    fun bind(container: T, day: CalendarDay)
}

/** Makes a container for a month header's view and binds a month to it. */
interface MonthHeaderFooterBinder<T : ViewContainer> {
    fun create(view: View): T
    fun bind(container: T, month: CalendarMonth)
}
