package com.caltarix.dataodigeo.bookings.v4.net.mapper

import java.util.Calendar

/**
 * Reads the dates of the bookings API.
 */
interface ApolloDateHelper {
    /**
     * The moment of an ISO-8601 date and time with its offset, e.g. "2030-01-10T08:00:00Z".
     */
    fun toCalendar(isoDate: String): Calendar
}
