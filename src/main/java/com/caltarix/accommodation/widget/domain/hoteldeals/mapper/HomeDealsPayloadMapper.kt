/*
 * Builds hotel-deal request payloads. createDefaultPayload reads today's date from the provider,
 * shifts it by fixed day offsets and formats both dates through the date helper. It then hands
 * them to createHomeDealsPayload, which wraps each date in a range whose start and end are the
 * same.
 */
package com.caltarix.accommodation.widget.domain.hoteldeals.mapper

import com.caltarix.accommodation.widget.domain.common.mapper.CurrentDateProvider
import com.caltarix.accommodation.widget.domain.hoteldeals.model.home.HomeDealsDateRangeRequestPayload
import com.caltarix.accommodation.widget.domain.hoteldeals.model.home.HomeDealsRequestPayload
import com.caltarix.domain.helpers.DateHelperInterface
import java.util.Calendar
import java.util.Date

private const val EXTRA_CHECK_IN_DAYS = 7

/**
 * This is one day after the check-in offset, so the default stay is a single night; for example, a
 * current date of the 10th gives check-in on the 17th and check-out on the 18th.
 */
private const val EXTRA_CHECK_OUT_DAYS = 8

class HomeDealsPayloadMapper(
    private val dateHelper: DateHelperInterface,
    private val currentDateProvider: CurrentDateProvider
) {

    fun createDefaultPayload(maxResults: Int, destinations: List<Int> = emptyList()): HomeDealsRequestPayload {
        val today = currentDateProvider.getCurrentDate()
        val checkIn: String = dateHelper.convertToYearMonthDay(addConcreteDays(today, EXTRA_CHECK_IN_DAYS))
        val checkOut: String = dateHelper.convertToYearMonthDay(addConcreteDays(today, EXTRA_CHECK_OUT_DAYS))
        return createHomeDealsPayload(destinations, checkIn, checkOut, maxResults)
    }

    fun createHomeDealsPayload(
        destinations: List<Int>,
        checkInDate: String,
        checkOutDate: String,
        maxResults: Int
    ): HomeDealsRequestPayload {
        // Each range covers one day, because both bounds carry the same date string.
        val checkInDateRange = HomeDealsDateRangeRequestPayload(checkInDate, checkInDate)
        val checkOutDateRange = HomeDealsDateRangeRequestPayload(checkOutDate, checkOutDate)

        return HomeDealsRequestPayload(checkInDateRange, checkOutDateRange, destinations, maxResults)
    }

    /**
     * Uses a fresh Calendar in the default time zone and locale. Adding to DAY_OF_MONTH rolls over
     * month and year ends, so Jan 28 plus 7 days gives Feb 4.
     */
    private fun addConcreteDays(date: Date, days: Int): Date =
        Calendar.getInstance().run {
            time = date
            add(Calendar.DAY_OF_MONTH, days)
            this.time
        }
}
