package com.caltarix.domain.entities.mytrips

import com.caltarix.domain.entities.home.cards.getArrivalDateAtDestination
import java.util.Date
import java.util.concurrent.TimeUnit

private val TWO_DAYS_IN_MILLIS = TimeUnit.DAYS.toMillis(2)

/**
 * All flights of the booking, in trip order.
 */
fun Booking.getSections(): List<FlightSection> = itinerary.segments.flatMap { it.sections }

/**
 * Where the outbound leg lands: the arrival of the last flight of the first segment. Throws for a
 * booking without flights.
 */
fun Booking.getDestination(): Location = itinerary.segments.first().sections.last().to

private fun Booking.getLastFlightArrival(): Date? = getSections().lastOrNull()?.getArrivalDateAtDestination()

/**
 * The last flight has landed. A booking without flights is never past.
 */
fun Booking.isPastTrip(): Boolean = getLastFlightArrival()?.before(Date()) ?: false

/**
 * Less than two days have passed since the last flight landed.
 */
fun Booking.isWithinTwoDaysOfTheLastFlight(): Boolean =
    getLastFlightArrival()?.let { Date().time - it.time < TWO_DAYS_IN_MILLIS } ?: false

/**
 * The departure of the flight: the updated one when the airline changed it, else the scheduled one.
 */
@get:JvmName("departureDateOf")
val FlightSection.getDepartureDate: Date
    get() = updated?.departureDate ?: scheduled.departureDate

fun FlightSection.getGetDepartureDate(): Date = getDepartureDate
