package com.caltarix.vehiclerental.implementation.sdk

import com.caltarix.domain.entities.mytrips.Booking
import java.time.LocalDateTime
import java.time.ZoneId
import java.util.Date

/**
 * What the app tells the rental SDK about a trip: the car is picked up at the airport where the
 * outbound leg lands, when it lands, and returned when the return leg leaves (or [DEFAULT_RENTAL_DAYS]
 * later on a one-way trip).
 */
internal object RentalSdkLaunch {

    /** The app's account at the rental SDK, and the name of this integration. */
    const val CLIENT_ID = "caltarix"
    const val IMPLEMENTATION_ID = "caltarix-trip-details"

    private const val DEFAULT_RENTAL_DAYS = 3L

    data class Trip(val pickupIata: String, val pickup: LocalDateTime, val dropOff: LocalDateTime)

    fun tripOf(booking: Booking): Trip? {
        val segments = booking.itinerary.segments
        val outbound = segments.firstOrNull() ?: return null
        val pickupIata = outbound.to.airportIataCode ?: return null
        val pickup = outbound.sections.last().scheduled.arrivalDate.toLocalDateTime()
        val dropOff = segments.drop(1).lastOrNull()?.sections?.first()?.scheduled?.departureDate?.toLocalDateTime()
            ?: pickup.plusDays(DEFAULT_RENTAL_DAYS)
        return Trip(pickupIata, pickup, dropOff)
    }

    private fun Date.toLocalDateTime(): LocalDateTime = LocalDateTime.ofInstant(toInstant(), ZoneId.systemDefault())
}
