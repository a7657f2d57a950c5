/*
 * Shows a calendar running from the current month to the same month a year later, with the
 * selected days kept in the view model. Every tap goes through onDayClicked, which decides whether
 * the day starts a new range or closes the current one, then redraws all days. bindDay draws
 * start, end and in-between backgrounds and disables past days. On first creation the search's
 * dates are copied in when still valid.
 */
package garnofen.core.ui.modules.calendar

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.garnofen.calendarview.model.CalendarDay
import com.garnofen.calendarview.model.CalendarMonth
import com.garnofen.calendarview.model.DayOwner
import com.garnofen.calendarview.ui.DayBinder
import com.garnofen.calendarview.ui.MonthHeaderFooterBinder
import com.garnofen.calendarview.ui.ViewContainer
import com.garnofen.calendarview.utils.yearMonth
import garnofen.core.R
import garnofen.core.databinding.CtCalendarBinding
import garnofen.core.ui.analytics.AnalyticsScreenViewHelper
import garnofen.core.ui.analytics.OnAnalyticsScreenView
import garnofen.core.ui.modules.calendar.di.DaggerCalendarComponent
import garnofen.core.ui.views.util.navButton
import garnofen.core.utils.DateTimeUtils
import garnofen.core.utils.extensions.appComponent
import garnofen.core.utils.extensions.closeFragment
import garnofen.core.utils.onBackPressedHandler
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth
import java.time.format.TextStyle
import java.util.Locale

/**
 * The date picker: the first tap picks the pick-up day, the second the return day; saving writes both
 * into the search, keeping its times, and closes.
 */
class CalendarFragment : Fragment(), OnAnalyticsScreenView {

    lateinit var viewModelFactoryModule: ViewModelProvider.Factory

    lateinit var analyticsScreenViewHelper: AnalyticsScreenViewHelper

    /**
     * Created lazily, so it must not be reached before onAttach has injected the factory.
     */
    private val viewModel: CalendarViewModel by viewModels { viewModelFactoryModule }

    private var _binding: CtCalendarBinding? = null
    private val binding get() = _binding!!

    /**
     * Read once when the fragment is created; a fragment kept open past midnight still treats the
     * earlier day as today.
     */
    private val today = LocalDate.now()

    /** The chosen return day; the view model keeps the old one after a new pick-up but hides it and Save. */
    private val returnDate get() = viewModel.dropOffSelected?.takeIf { viewModel.displayContinueButton.value == true }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        DaggerCalendarComponent.builder().appComponent(appComponent()).build().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = CtCalendarBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.calendarToolbar.navButton(R.drawable.ct_close_black_24dp) { closeFragment() }
        requireActivity().onBackPressedHandler(this) { closeFragment() }
        binding.calendarPickupTitle.setText(R.string.calendar_pickup)
        binding.calendarReturnTitle.setText(R.string.calendar_return)
        binding.calendarSave.setText(R.string.calendar_save)
        // The header uses the same day order whose first day setup receives as the week start, so
        // the columns line up with the grid.
        showWeekDays(viewModel.daysOfWeek)

        viewModel.pickUpSelectedDate.observe(viewLifecycleOwner) { binding.calendarPickupValue.text = it }
        viewModel.dropOffSelectedDate.observe(viewLifecycleOwner) { binding.calendarReturnValue.text = it }
        // Save is enabled only while the view model reports a complete range; returnDate reads the
        // same flag.
        viewModel.displayContinueButton.observe(viewLifecycleOwner) { binding.calendarSave.isEnabled = it }

        binding.calendarView.apply {
            dayViewResource = R.layout.ct_calendar_day
            monthHeaderResource = R.layout.ct_calendar_month_header
            dayBinder = object : DayBinder<DayContainer> {
                override fun create(view: View) = DayContainer(view)
                override fun bind(container: DayContainer, day: CalendarDay) = bindDay(container, day)
            }
            monthHeaderBinder = object : MonthHeaderFooterBinder<ViewContainer> {
                override fun create(view: View) = ViewContainer(view)
                override fun bind(container: ViewContainer, month: CalendarMonth) {
                    (container.view as TextView).text =
                        "${month.yearMonth.month.getDisplayName(TextStyle.FULL, Locale.getDefault())} ${month.yearMonth.year}"
                }
            }
            // Days outside this span of months cannot be shown or picked.
            setup(YearMonth.from(today), YearMonth.from(today).plusMonths(MONTHS_AHEAD), viewModel.daysOfWeek.first())
        }

        // Only on first creation: after recreation the view model already holds the picks, and
        // seeding again would overwrite them and repeat the screen view event.
        if (savedInstanceState == null) {
            val rentalCore = viewModel.sessionRentalCore()
            // A stored pick-up before today is dropped, and so is its return day, leaving nothing
            // selected.
            DateTimeUtils.toLocalDateTime(rentalCore.pickupDateTime).toLocalDate().takeIf { !it.isBefore(today) }?.let { pickUp ->
                viewModel.setPickUpSelectedDate(pickUp)
                // The return day is seeded only when it is on or after the pick-up; for example, a
                // pick-up on the 10th with a return on the 8th keeps the pick-up alone.
                rentalCore.dropOffDateTime?.let { DateTimeUtils.toLocalDateTime(it).toLocalDate() }
                    ?.takeIf { it >= pickUp }?.let { viewModel.setDropOffSelectedDate(it) }
                // Scrolls only when a pick-up was seeded; otherwise the calendar stays on the
                // current month.
                binding.calendarView.scrollToMonth(pickUp.yearMonth)
            }
            onScreenViewEvent()
        }

        binding.calendarSave.setOnClickListener {
            // Save does nothing unless a pick-up is chosen and the range is complete.
            val pickUp = viewModel.pickUpSelected ?: return@setOnClickListener
            val dropOff = returnDate ?: return@setOnClickListener
            viewModel.applySelectedDates(pickUp, dropOff)
            closeFragment()
        }
    }

    private fun showWeekDays(days: Array<DayOfWeek>) {
        binding.txtWeekDaysLayout.root.apply {
            orientation = LinearLayout.HORIZONTAL
            removeAllViews()
            days.forEach { day ->
                addView(TextView(context).apply {
                    setText(WEEK_DAY_NAMES.getValue(day))
                    gravity = Gravity.CENTER
                }, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            }
        }
    }

    private fun bindDay(container: DayContainer, day: CalendarDay) {
        val text = container.view as TextView
        val date = day.date
        // Days of neighbouring months are blanked and lose their listener, since day views are
        // reused and may still carry an earlier day's state.
        if (day.owner != DayOwner.THIS_MONTH) {
            text.text = ""
            text.background = null
            text.setOnClickListener(null)
            return
        }
        text.text = date.dayOfMonth.toString()
        val start = viewModel.pickUpSelected
        val end = returnDate
        // The first matching branch wins, so a day equal to the pick-up gets the start shape even
        // when it is also the return day.
        text.background = when {
            CalendarUtils.isSingleSelection(date, start, end) || date == start ->
                CalendarUtils.startDrawableWithAlpha(text.context, R.attr.colorPrimary)
            date == end -> CalendarUtils.endDrawableWithAlpha(text.context, R.attr.colorPrimary)
            CalendarUtils.isSelectedDaysBetweenStartAndEnd(date, start, end) -> ColorDrawable(Color.LTGRAY)
            else -> null
        }
        // Past days stay visible but disabled, and the listener checks isEnabled again, so tapping
        // them does nothing.
        text.isEnabled = !date.isBefore(today)
        text.setOnClickListener { if (text.isEnabled) onDayClicked(date) }
    }

    private fun onDayClicked(date: LocalDate) {
        val start = viewModel.pickUpSelected
        // A tap starts a new range when nothing is picked, when a range is complete, or when the
        // day is before the pick-up. Example: with pick-up on the 10th and no return, tapping the
        // 8th moves the pick-up there, while tapping the 12th, or the 10th itself, sets the
        // return.
        if (start == null || returnDate != null || date.isBefore(start)) {
            viewModel.setPickUpSelectedDate(date)
        } else {
            viewModel.setDropOffSelectedDate(date)
        }
        // The whole calendar is redrawn because one pick can change the backgrounds of many days,
        // not only the tapped one.
        binding.calendarView.notifyCalendarChanged()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onScreenViewEvent() {
        analyticsScreenViewHelper.trackScreenView("calendar")
    }

    /**
     * bindDay casts the container's view to TextView, so the day layout's root must be a text
     * view.
     */
    class DayContainer(view: View) : ViewContainer(view)

    companion object {
        private const val MONTHS_AHEAD = 12L

        /**
         * All seven days are keys, so getValue in showWeekDays cannot fail whatever order the view
         * model gives.
         */
        private val WEEK_DAY_NAMES = mapOf(
            DayOfWeek.SUNDAY to R.string.calendar_sun,
            DayOfWeek.MONDAY to R.string.calendar_mon,
            DayOfWeek.TUESDAY to R.string.calendar_tue,
            DayOfWeek.WEDNESDAY to R.string.calendar_wed,
            DayOfWeek.THURSDAY to R.string.calendar_thu,
            DayOfWeek.FRIDAY to R.string.calendar_fri,
            DayOfWeek.SATURDAY to R.string.calendar_sat
        )

        fun newInstance() = CalendarFragment()
    }
}
