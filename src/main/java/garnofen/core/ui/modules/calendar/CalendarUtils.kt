/*
 * Supplies date logic and drawables for a range-picking calendar: weekday headers ordered from a
 * chosen first day, tinted start and end caps for a selected range, and checks of whether a day,
 * or a padding day from a neighbouring month, lies inside the range. A null bound in the range
 * helpers means that end has not been chosen yet.
 */
package garnofen.core.ui.modules.calendar

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable

import androidx.annotation.AttrRes
import androidx.core.content.ContextCompat

import garnofen.core.R
import garnofen.core.utils.ThemeUtil

import com.garnofen.calendarview.utils.yearMonth

import java.time.DayOfWeek
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

object CalendarUtils {
    const val MAX_MONTHS_DISPLAYED = 12L
    /**
     * Used as a Drawable alpha on the 0 to 255 scale, so 80 leaves the background layer faint.
     */
    const val ALPHA_PERCENT = 80

    /**
     * Keys run from "1" for Sunday to "7" for Saturday; any other key finds no entry and returns
     * null.
     */
    val ctPartnerConfigToDayOfWeekMap = mapOf(
        "1" to DayOfWeek.SUNDAY,
        "2" to DayOfWeek.MONDAY,
        "3" to DayOfWeek.TUESDAY,
        "4" to DayOfWeek.WEDNESDAY,
        "5" to DayOfWeek.THURSDAY,
        "6" to DayOfWeek.FRIDAY,
        "7" to DayOfWeek.SATURDAY
    )

    val mapDayOfWeekToStringResource = mapOf(
        DayOfWeek.SUNDAY to R.string.calendar_sun,
        DayOfWeek.MONDAY to R.string.calendar_mon,
        DayOfWeek.TUESDAY to R.string.calendar_tue,
        DayOfWeek.WEDNESDAY to R.string.calendar_wed,
        DayOfWeek.THURSDAY to R.string.calendar_thu,
        DayOfWeek.FRIDAY to R.string.calendar_fri,
        DayOfWeek.SATURDAY to R.string.calendar_sat,
    )

    fun daysOfWeek(firstDayOfWeek: DayOfWeek): Array<DayOfWeek> {
        val daysOfWeek = DayOfWeek.values()
        // Order `daysOfWeek` array so that firstDayOfWeek is at index 0.
        val firstDayOfWeekOrdinal = firstDayOfWeek.ordinal
        // values() runs from MONDAY (ordinal 0) to SUNDAY (6), so SUNDAY gives Sunday followed by
        // Monday to Saturday, and MONDAY gives the whole array plus an empty slice.
        return daysOfWeek.sliceArray(firstDayOfWeekOrdinal..daysOfWeek.indices.last) +
            daysOfWeek.sliceArray(0 until firstDayOfWeekOrdinal)
    }

    fun startDrawableWithAlpha(
        context: Context,
        @AttrRes backgroundColor: Int
    ): Drawable {
        val colorBackground = ThemeUtil.getAttributeColor(context, backgroundColor)

        // The casts here and below need a layer list that holds both ids as shape layers, or they
        // throw at runtime.
        val drawable = ContextCompat.getDrawable(
            context,
            R.drawable.ct_calendar_start
        ) as LayerDrawable

        val background = drawable.findDrawableByLayerId(R.id.calendar_start_background) as GradientDrawable

        background.setColor(colorBackground)
        background.alpha = ALPHA_PERCENT

        // Only the background is made translucent; the selection layer gets the same colour at
        // full opacity.
        val selection = drawable.findDrawableByLayerId(R.id.calendar_start_selection) as GradientDrawable
        selection.setColor(colorBackground)

        return drawable
    }

    fun endDrawableWithAlpha(
        context: Context,
        @AttrRes backgroundColor: Int
    ): Drawable {
        val colorBackground = ThemeUtil.getAttributeColor(context, backgroundColor)

        // Same steps as startDrawableWithAlpha, using the end resource and its own layer ids.
        val drawable = ContextCompat.getDrawable(
            context,
            R.drawable.ct_calendar_end
        ) as LayerDrawable

        val background = drawable.findDrawableByLayerId(R.id.calendar_end_background) as GradientDrawable

        background.setColor(colorBackground)
        background.alpha = ALPHA_PERCENT

        val selection = drawable.findDrawableByLayerId(R.id.calendar_end_selection) as GradientDrawable
        selection.setColor(colorBackground)

        return drawable
    }

    /**
     * Handles a leading padding day in a month grid. It returns false if the range sits in one
     * month and true if the day is in the start's month. Otherwise the 1st of the month after
     * inDate must lie in the range and must not be the start. Example: start 20 January, end 5
     * March; an inDate of 27 February maps to 1 March, so true.
     */
    fun isInDateBetween(inDate: LocalDate, startDate: LocalDate, endDate: LocalDate): Boolean {
        val isSameMonth = startDate.yearMonth == endDate.yearMonth
        if (isSameMonth) return false
        if (inDate.yearMonth == startDate.yearMonth) return true

        val firstMonthDate = inDate.plusMonths(1)
        val firstDayOfNextMonth = firstMonthDate.yearMonth.atDay(1)
        val isInBetweenDate = firstDayOfNextMonth >= startDate && firstDayOfNextMonth <= endDate
        val isNotStartDate = startDate != firstDayOfNextMonth
        return isInBetweenDate && isNotStartDate
    }

    /**
     * Mirror image for trailing padding days. It returns true in the end's month; otherwise the
     * last day of the month before outDate must lie in the range and must not be the end. Example:
     * start 20 January, end 5 March; an outDate of 3 February maps to 31 January, so true.
     */
    fun isOutDateBetween(outDate: LocalDate, startDate: LocalDate, endDate: LocalDate): Boolean {
        val isSameMonth = startDate.yearMonth == endDate.yearMonth
        if (isSameMonth) return false
        if (outDate.yearMonth == endDate.yearMonth) return true

        val lastMonthDate = outDate.minusMonths(1)
        val lastDayOfPreviousMonth = lastMonthDate.yearMonth.atEndOfMonth()
        val isInBetweenDate = lastDayOfPreviousMonth >= startDate && lastDayOfPreviousMonth <= endDate
        val isNotEndDate = endDate != lastDayOfPreviousMonth
        return isInBetweenDate && isNotEndDate
    }

    fun isSelectedDaysBetweenStartAndEnd(day: LocalDate, startDate: LocalDate?, endDate: LocalDate?): Boolean {
        // Both bounds are exclusive, so the start and end days themselves give false, and so does
        // any day before an end is chosen.
        return startDate != null && endDate != null && day > startDate && day < endDate
    }

    fun isSingleSelection(day: LocalDate, startDate: LocalDate?, endDate: LocalDate?): Boolean {
        // With an end set, this is true only if start, day and end are the same day; with no end,
        // it is true when the day is the start.
        return endDate?.let {
            startDate == day && day == it
        } ?: (startDate == day)
    }

    fun toDateAnalytics(date: LocalDate): String {
        // Locale.UK keeps month abbreviations in English whatever the device locale, so the 5th of
        // March gives "05 Mar" followed by the four-digit year.
        return date.format(
            DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.UK)
        )
    }
}
