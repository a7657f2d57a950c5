package garnofen.core.data.internal

import garnofen.external.model.CTFlightPassengerBreakdown

/**
 * The partner's flight data sent along with a rental, written as JSON; null fields are left out.
 */
data class PartnerData(
    val flightReturnDate: String?,
    val flightDepartureDate: String?,
    val flightJourneyTime: String?,
    val passengerBreakdown: CTFlightPassengerBreakdown?,
    val totalPassengers: Int?,
    val flightFare: Double?,
    val basketAmount: Double?,
    val bags: Int?,
    val sportsEquipment: Int?,
    val sportsEquipmentBreakdown: String?,
    val loyaltyNumber: String?,
    val loyaltyTier: String?,
    val membershipID: String?,
    val age: Int?,
    val fareClass: String?,
    val marketingPreference: Boolean?,
    val marketingSegment: String?,
    val campaignID: String?,
    val tripType: String?,
    val tripDuration: Int?,
    val context: String?,
    val flightPnr: String?,
    val flightSessionID: String?,
    val partnerIdentifier: String?,
    val sessionId: String?,
    val pnr: String?,
    val membershipId: String?,
    val oneWay: Boolean?
)
