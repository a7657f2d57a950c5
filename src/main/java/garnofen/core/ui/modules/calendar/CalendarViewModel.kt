/*
 * Holds the pick-up and drop-off choice for a date-range calendar screen and hands it to the
 * session search. Choosing a pick-up day publishes its formatted text and clears the drop-off text
 * and continue button; choosing a drop-off publishes its text and shows the button.
 * applySelectedDates then writes both days into the session's RentalCore, keeping any earlier time
 * of day, and logs three analytics events. Weekday header order comes from partner config or the
 * locale.
 */
package garnofen.core.ui.modules.calendar

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import garnofen.core.data.scope.RentalCore
import garnofen.core.data.session.SessionData
import garnofen.core.utils.CTSettings
import garnofen.core.utils.DateTimeUtils

import com.garnofen.analytics_tracker.tracker.ActionEvent
import com.garnofen.analytics_tracker.tracker.AnalyticsTracker

import java.time.DayOfWeek
import java.time.LocalDate
import java.time.ZoneId
import java.time.temporal.WeekFields
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.Locale

class CalendarViewModel(
    private val analyticsTracker: AnalyticsTracker,
    private val sessionData: SessionData,
    private val configFileLocal: CTSettings,
    private val locale: Locale
) : ViewModel() {
    private val _pickUpSelectedDate = MutableLiveData<String>()
    private val _dropOffSelectedDate = MutableLiveData<String>()
    private val _displayContinue = MutableLiveData<Boolean>()

    val pickUpSelectedDate: LiveData<String> get() = _pickUpSelectedDate
    val dropOffSelectedDate: LiveData<String> get() = _dropOffSelectedDate
    val displayContinueButton: LiveData<Boolean> get() = _displayContinue

    var pickUpSelected: LocalDate? = null
        private set

    /**
     * Picking a new pick-up day clears only the drop-off LiveData, not this field, so it can still
     * hold the earlier drop-off.
     */
    var dropOffSelected: LocalDate? = null
        private set

    /**
     * Recomputed on each read. A partner key from "1" to "7" forces the first day; a missing or
     * unknown key falls back to the locale's first day, for example Monday for Locale.UK.
     */
    val daysOfWeek: Array<DayOfWeek>
        get() = configFileLocal.findPartner()?.forceCalendarFirstDayOfWeek?.let {
            val firstDayOfWeek = CalendarUtils.ctPartnerConfigToDayOfWeekMap[it] ?: WeekFields.of(locale).firstDayOfWeek ?: WeekFields.of(locale).firstDayOfWeek

            CalendarUtils.daysOfWeek(firstDayOfWeek)
        } ?: run {
            CalendarUtils.daysOfWeek(
                WeekFields.of(locale).firstDayOfWeek
            )
        }

    /** The search that the picked dates are written into. */
    fun sessionRentalCore(): RentalCore = sessionData.rentalCore()

    fun setPickUpSelectedDate(selectionStart: LocalDate) {
        this.pickUpSelected = selectionStart
        this._pickUpSelectedDate.value = DateTimeUtils.formatDate(selectionStart)
        // A new start makes any earlier drop-off stale, so the continue button stays hidden until
        // setDropOffSelectedDate runs again.
        resetDropOffDate()
    }

    fun setDropOffSelectedDate(selectionEnd: LocalDate) {
        this.dropOffSelected = selectionEnd
        this._dropOffSelectedDate.value = DateTimeUtils.formatDate(selectionEnd)
        _displayContinue.value = true
    }

    private fun resetDropOffDate() {
        // An empty string, not null, is posted so observers show a blank drop-off field.
        _dropOffSelectedDate.value = ""
        _displayContinue.value = false
    }

    fun applySelectedDates(pickUpDate: LocalDate, dropOffDate: LocalDate, zoneId: ZoneId = ZoneId.systemDefault()) {
        val rentalCore: RentalCore = sessionData.rentalCore()

        // Each day becomes midnight in zoneId, and then the old hour and minute are copied over
        // while seconds and milliseconds stay zero. For example, an old 10:30 pick-up moved to a
        // new day keeps 10:30; with no earlier value, the time stays at midnight.
        val newPickupDate = GregorianCalendar.from(
            pickUpDate.atStartOfDay(zoneId)
        )
        rentalCore.pickupDateTime?.let { oldPickupDate ->
            newPickupDate.apply {
                set(Calendar.HOUR_OF_DAY, oldPickupDate.get(Calendar.HOUR_OF_DAY))
                set(Calendar.MINUTE, oldPickupDate.get(Calendar.MINUTE))
            }
        }
        // A new calendar object replaces the old one rather than the old one being changed in
        // place.
        rentalCore.pickupDateTime = newPickupDate

        val newDropOffDateTime = GregorianCalendar.from(
            dropOffDate.atStartOfDay(zoneId)
        )
        rentalCore.dropOffDateTime?.let { oldDropOffDate ->
            newDropOffDateTime.apply {
                set(Calendar.HOUR_OF_DAY, oldDropOffDate.get(Calendar.HOUR_OF_DAY))
                set(Calendar.MINUTE, oldDropOffDate.get(Calendar.MINUTE))
            }
        }
        rentalCore.dropOffDateTime = newDropOffDateTime

        // Analytics run only after both values have been stored.
        trackEvents(pickUpDate, dropOffDate)
    }

    private fun trackEvents(pickUpDate: LocalDate, dropOffDate: LocalDate) {
        val startDateEvent = ActionEvent(
            category = "Search",
            action = "Pick_date",
            label = "startdate",
            property = CalendarUtils.toDateAnalytics(pickUpDate)
        )
        val endDateEvent = ActionEvent(
            category = "Search",
            action = "Drop_date",
            label = "returndate",
            property = CalendarUtils.toDateAnalytics(dropOffDate)
        )
        val confirmDateEvent = ActionEvent(
            category = "Search",
            action = "date",
            label = "continue"
        )

        // The events are sent in order: pick-up, drop-off, then the continue confirmation, each
        // under the Search category.
        analyticsTracker.apply {
            actionEvent(startDateEvent)
            actionEvent(endDateEvent)
            actionEvent(confirmDateEvent)
        }
    }

    /**
     * Logs one event for the close button and leaves the selection untouched.
     */
    fun trackClickListenerOnCloseButtonX() {
        ActionEvent(
            category = "Search",
            action = "Select your dates",
            label = "X"
        ).also { analyticsTracker.actionEvent(it) }
    }
}
