package com.caltarix.mytripdetails.view.utils

import android.app.Activity
import android.content.Intent
import android.provider.CalendarContract
import com.caltarix.domain.mytrips.BookingCalendarModel
import com.caltarix.domain.utils.CalendarHelperInterface

/**
 * Adds a trip to the device calendar: the calendar app opens its new event, filled in with the trip.
 */
class BookingCalendarHelper(private val activity: Activity) : CalendarHelperInterface {
    override fun addBookingToCalendar(model: BookingCalendarModel) {
        activity.startActivity(
            Intent(Intent.ACTION_INSERT, CalendarContract.Events.CONTENT_URI)
                .putExtra(CalendarContract.Events.TITLE, model.title)
                .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, model.startDate.time)
                .putExtra(CalendarContract.EXTRA_EVENT_END_TIME, model.endDate.time)
                .putExtra(CalendarContract.Events.EVENT_LOCATION, model.location)
        )
    }
}
