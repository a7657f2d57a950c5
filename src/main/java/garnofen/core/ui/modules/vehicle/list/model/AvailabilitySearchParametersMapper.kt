/*
 * Rebuilds AvailabilitySearchParameters from either of two recent-search record types. Both
 * overloads copy the pick-up and drop-off fields into Location objects and turn the stored
 * epoch-millisecond timestamps into calendars. They differ in where each location's code context
 * comes from and in how the age is filled in. The private helper is used only by the
 * CTRecentSearchData overload.
 */
package garnofen.core.ui.modules.vehicle.list.model

import garnofen.core.data.scope.Location
import garnofen.core.db.RecentSearch
import garnofen.external.model.CTRecentSearchData
import java.util.GregorianCalendar

object AvailabilitySearchParametersMapper {
    /**
     * Takes each location's code context directly from the stored RecentSearch record.
     */
    fun toAvailabilitySearchParameters(recentSearch: RecentSearch): AvailabilitySearchParameters {
        val pickUpLocation = Location(
                recentSearch.pickupCode,
                recentSearch.pickupName,
                recentSearch.pickupType,
                recentSearch.pickupCountryCode,
                recentSearch.pickupAirportCode,
                recentSearch.pickupLatitude,
                recentSearch.pickupLongitude,
                codeContext = recentSearch.pickUpCodeContext
        )
        val dropOffLocation = Location(
                recentSearch.dropOffCode,
                recentSearch.dropOffName,
                recentSearch.dropOffType,
                recentSearch.dropOffCountryCode,
                recentSearch.dropOffAirportCode,
                recentSearch.dropOffLatitude,
                recentSearch.dropOffLongitude,
                codeContext = recentSearch.dropOffCodeContext
        )
        // Each calendar starts at the current time in the default zone and is then set to the
        // stored epoch milliseconds, so only the instant comes from the record.
        val pickupDateTime =
                GregorianCalendar().apply { this.timeInMillis = recentSearch.pickupDateTime }
        val dropOffDateTime =
                GregorianCalendar().apply { this.timeInMillis = recentSearch.dropOffDateTime }
        // A missing age defaults to 30, so a record with age null yields passengerAge 30.
        val age = recentSearch.age ?: 30

        return AvailabilitySearchParameters(pickUpLocation, dropOffLocation, pickupDateTime, dropOffDateTime, age)
    }

    /**
     * Unlike the RecentSearch overload, this one derives each code context from the location type
     * and applies no default to the age.
     */
    fun toAvailabilitySearchParameters(recentSearch: CTRecentSearchData): AvailabilitySearchParameters {
        // With the helper below, a pickupType of "1" gives the code context GARNOFEN, while null
        // or "2" gives GEO.
        val pickUpLocation = Location(
                recentSearch.pickupCode,
                recentSearch.pickupName,
                recentSearch.pickupType,
                recentSearch.pickupCountryCode,
                recentSearch.pickupAirportCode,
                recentSearch.pickupLatitude,
                recentSearch.pickupLongitude,
                codeContext = getCodeContextByAddressType(recentSearch.pickupType)
        )
        val dropOffLocation = Location(
                recentSearch.dropOffCode,
                recentSearch.dropOffName,
                recentSearch.dropOffType,
                recentSearch.dropOffCountryCode,
                recentSearch.dropOffAirportCode,
                recentSearch.dropOffLatitude,
                recentSearch.dropOffLongitude,
                codeContext = getCodeContextByAddressType(recentSearch.dropOffType)
        )
        val pickupDateTime =
                GregorianCalendar().apply { this.timeInMillis = recentSearch.pickupDateTime }
        val dropOffDateTime =
                GregorianCalendar().apply { this.timeInMillis = recentSearch.dropOffDateTime }

        // driverAge is passed through unchanged, with no fallback value.
        return AvailabilitySearchParameters(
                pickUpLocation,
                dropOffLocation,
                pickupDateTime,
                dropOffDateTime,
                recentSearch.driverAge
        )
    }

    /**
     * Get the codeContext based on the addressType.
     */
    private fun getCodeContextByAddressType(addressType: String?): String {
        // Type "1" maps to GARNOFEN; any other value, including null, maps to GEO.
        return when (addressType) {
            "1" -> "GARNOFEN"
            else -> "GEO"
        }
    }
}
