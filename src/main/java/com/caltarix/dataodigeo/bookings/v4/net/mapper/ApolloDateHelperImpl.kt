package com.caltarix.dataodigeo.bookings.v4.net.mapper

import java.time.OffsetDateTime
import java.util.Calendar

/**
 * Reads the dates of the bookings API.
 */
class ApolloDateHelperImpl : ApolloDateHelper {
    override fun toCalendar(isoDate: String): Calendar =
        Calendar.getInstance().apply { timeInMillis = OffsetDateTime.parse(isoDate).toInstant().toEpochMilli() }
}
