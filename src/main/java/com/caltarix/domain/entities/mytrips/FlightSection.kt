/*
 * Holds one booked flight. Readers take each date from updated when it has one and fall back to
 * scheduled, as getArrivalDateAtDestination and getDepartureDate do.
 */
package com.caltarix.domain.entities.mytrips

import java.util.Date

/**
 * One flight of a booked trip, with its scheduled times and, when the airline changed them, the
 * updated ones.
 */
data class FlightSection(
    val pnr: String,
    val flightNumber: String?,
    val id: Int,
    val itineraryBookingId: Long,
    val sectionId: String?,
    val from: Location,
    val to: Location,
    val scheduled: ScheduledInfo,
    val updated: UpdatedInfo?,
    val carrier: Carrier,
    val operatingCarrier: Carrier?,
    val operatingFlightNumber: String?,
    val cabinClass: String,
    val vehicle: String?,
    val duration: Int,
    val handLuggageOption: HandLuggageOptionType?
) {

    /**
     * Timetable as booked; both dates are non-null, so it always serves as the fallback.
     */
    data class ScheduledInfo(
        val departureDate: Date,
        val arrivalDate: Date,
        val departureTerminal: String?,
        val arrivalTerminal: String?
    )

    /**
     * Dates here are nullable: an update may change only one of them.
     */
    data class UpdatedInfo(
        val departureDate: Date?,
        val arrivalDate: Date?,
        val status: FlightStatus
    )

    enum class FlightStatus {
        CANCELLED
    }

    enum class HandLuggageOptionType {
        CABIN_BAG
    }
}
