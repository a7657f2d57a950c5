package com.caltarix.domain.booking.entities

import java.util.Calendar
import java.util.Date

/**
 * A flight of the booking, with its scheduled and (when changed) updated times and terminals.
 * duration is in minutes.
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
    val carrierCustomerAccount: CarrierCustomerAccount
)
