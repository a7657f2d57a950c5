package com.caltarix.domain.booking.entities

import com.caltarix.domain.entities.mytrips.FlightSection
import java.util.Calendar
import java.util.Date

/**
 * A flight of the booking, with its scheduled and (when changed) updated times and terminals.
 * duration is in minutes; handLuggageOption is set when its fare takes only a small cabin bag.
 */
data class Section(
    val id: String,
    val from: Location,
    val departureDate: Calendar,
    val departureTerminal: String?,
    val to: Location,
    val arrivalDate: Calendar,
    val arrivalTerminal: String?,
    val carrier: Carrier,
    val cabinClass: String?,
    val operatingCarrier: Carrier,
    val aircraft: String?,
    val duration: Long,
    val flightNumber: String,
    val operatingFlightNumber: String?,
    val pnr: String?,
    val scheduledDepartureTerminal: String?,
    val updatedDepartureTerminal: String?,
    val scheduledArrivalTerminal: String?,
    val status: TripStatusType,
    val scheduledDepartureDate: Date,
    val updatedDepartureDate: Date?,
    val scheduledArrivalDate: Date,
    val updatedArrivalDate: Date?,
    val updatedArrivalTerminal: String?,
    val carrierCustomerAccount: CarrierCustomerAccount,
    val handLuggageOption: FlightSection.HandLuggageOptionType? = null
)
