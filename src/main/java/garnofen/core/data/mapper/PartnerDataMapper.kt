/*
 * Packs flight booking details and optional partner identifiers into a PartnerData object,
 * serialises it to JSON and URL-encodes the result. Blank strings become null, and numeric fields
 * pass through takeIfNotZero. A total passenger count is derived from the breakdown. If either the
 * JSON step or the encoding step yields null, the whole result is null.
 */
package garnofen.core.data.mapper

import garnofen.core.data.internal.PartnerData
import garnofen.core.utils.extensions.takeIfNotZero
import garnofen.core.utils.extensions.toEncodedUrlOrNull
import garnofen.external.model.CTFlightDetails
import garnofen.external.model.CTFlightPassengerBreakdown
import com.google.gson.Gson

object PartnerDataMapper {

    fun fromFlightDetailsToEncodedUrlPartnerData(
        flightDepartureDate: String?, flightReturnDate: String?,
        flightJourneyTime: String?, flightDetails: CTFlightDetails,
        partnerIdentifier: String? = null, pnr: String? = null,
        sessionId: String? = null, membershipId: String? = null
    ): String? {
        val breakdown = flightDetails.passengerBreakdown
        val totalPassengers = getTotalPassengers(flightDetails.passengerBreakdown)
        // Arguments are positional, so they must follow PartnerData's constructor order. The
        // compiler would not catch a swap of same-typed neighbours such as the two dates, which
        // are passed return date first. The pnr, session and membership values come both from
        // flightDetails and from the parameters, as separate fields.
        val partnerData = PartnerData(
            flightReturnDate,
            flightDepartureDate,
            flightJourneyTime,
            breakdown,
            totalPassengers,
            takeIfNotZero(flightDetails.flightFare),
            takeIfNotZero(flightDetails.basketAmount),
            takeIfNotZero(flightDetails.bags),
            takeIfNotZero(flightDetails.sportsEquipment),
            flightDetails.sportsEquipmentBreakdown,
            flightDetails.loyaltyNumber?.ifBlank { null },
            flightDetails.loyaltyTier?.ifBlank { null },
            flightDetails.membershipID?.ifBlank { null },
            takeIfNotZero(flightDetails.age),
            flightDetails.fareClass?.ifBlank { null },
            flightDetails.marketingPreference,
            flightDetails.marketingSegment?.ifBlank { null },
            flightDetails.campaignID?.ifBlank { null },
            flightDetails.tripType?.ifBlank { null },
            takeIfNotZero(flightDetails.tripDuration),
            flightDetails.context?.ifBlank { null },
            flightDetails.pnr?.ifBlank { null },
            flightDetails.sessionID?.ifBlank { null },
            partnerIdentifier?.ifBlank { null },
            sessionId?.ifBlank { null },
            pnr?.ifBlank { null },
            membershipId?.ifBlank { null },
            flightDetails.oneWay
        )
        return partnerData.toJsonString()?.toEncodedUrlOrNull()
    }

    /**
     * Returns null when there is no breakdown; otherwise it sums the four groups, e.g. 2 adults, 1
     * teen, 1 child and 0 infants give 4.
     */
    private fun getTotalPassengers(breakdown: CTFlightPassengerBreakdown?): Int? {
        return breakdown?.let {
            breakdown.adults +
                    breakdown.teens +
                    breakdown.children +
                    breakdown.infants
        }
    }

    /**
     * Any exception from Gson is caught and turned into null, which the caller's safe call then
     * passes on instead of encoding.
     */
    private fun PartnerData.toJsonString(): String? {
        return try {
            Gson().toJson(this)
        } catch (e: Exception) {
            null
        }
    }
}
