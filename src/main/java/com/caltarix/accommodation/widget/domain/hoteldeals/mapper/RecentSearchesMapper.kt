/*
 * Turns stored searches into the recent-searches summary used for hotel deals. Cities come from
 * the first segment of each search, while dates and guest counts come only from the first search
 * in the list. Check-out depends on the trip type and, for R and M trips, on the
 * shouldShowPersonalizedHotelDealsInHome A/B flag. Dates are formatted as ISO local dates in the
 * system time zone, and a missing date becomes an empty string.
 */
package com.caltarix.accommodation.widget.domain.hoteldeals.mapper

import com.caltarix.accommodation.widget.domain.hoteldeals.model.RecentSearchCity
import com.caltarix.accommodation.widget.domain.hoteldeals.model.RecentSearches
import com.caltarix.domain.data.ab.ABTestController
import com.caltarix.domain.entities.search.SearchSegment
import com.caltarix.domain.entities.user.StoredSearch
import com.caltarix.ui.consts.Constants
import java.time.Instant
import java.time.ZoneId
import java.time.temporal.ChronoUnit

class RecentSearchesMapper(
    val abTestController: ABTestController
) {

    fun map(model: List<StoredSearch>): RecentSearches = if (model.isNotEmpty()) {
        // departureDate is read as epoch milliseconds. The value is null when the first search has
        // no segment or no departure date.
        val instantFromSearch: Instant? = model.first().segmentList.firstOrNull()?.departureDate?.let(Instant::ofEpochMilli)
        // Searches without a segment or destination are dropped, and distinctBy keeps the earliest
        // entry for each geoNodeId.
        val mostRecentCities: List<RecentSearchCity> = model.mapNotNull(::toRecentSearchCity).distinctBy(RecentSearchCity::geoNodeId)
        RecentSearches(
            destinations = mostRecentCities,
            checkInDate = instantFromSearch?.let(::toFormattedDate).orEmpty(),
            checkOutDate = calculateCheckOutDate(model.first(), instantFromSearch),
            adults = if (mostRecentCities.isEmpty()) 0 else model.first().numAdults ?: 0,
            kids = if (mostRecentCities.isEmpty()) 0 else model.first().numChildren ?: 0
        )
    } else {
        // Empty input yields no cities, empty dates and zero guests.
        RecentSearches(emptyList(), "", "", 0, 0)
    }

    private fun toRecentSearchCity(model: StoredSearch) =
        model.segmentList.firstOrNull()
            ?.let { segment ->
                segment.destination?.let { destination ->
                    RecentSearchCity(
                        destination.geoNodeId,
                        segment.destinationIATACode,
                        destination.cityName,
                        model.numAdults + model.numChildren + model.numInfants
                    )
                }
            }

    private fun calculateCheckOutDate(searchModel: StoredSearch, instantFromSearch: Instant?) =
        when (searchModel.tripType) {
            StoredSearch.TripType.O -> calculateCheckOutOneDayAfter(instantFromSearch)
            StoredSearch.TripType.R -> calculateCheckOutForTripR(searchModel.segmentList.lastOrNull(), instantFromSearch)
            StoredSearch.TripType.M -> calculateCheckOutForTripM(searchModel, instantFromSearch)
            else -> ""
        }

    private fun calculateCheckOutForTripM(searchModel: StoredSearch, instantFromSearch: Instant?) =
        if (abTestController.shouldShowPersonalizedHotelDealsInHome()) {
            // With the flag on, check-out is the departure of the segment at index Constants.ONE,
            // or empty when the list has no segment there.
            calculateCheckOutForTripR(searchModel.segmentList.getOrNull(Constants.ONE), instantFromSearch)
        } else {
            calculateCheckOutOneDayAfter(instantFromSearch)
        }

    private fun calculateCheckOutForTripR(segmentModel: SearchSegment?, instantFromSearch: Instant?) =
        if (abTestController.shouldShowPersonalizedHotelDealsInHome()) {
            // With the flag on, check-out is this segment's own departure date. For an R trip this
            // is the last segment, so a single-segment search gets a check-out equal to its
            // check-in.
            segmentModel?.departureDate?.let(Instant::ofEpochMilli)?.let(::toFormattedDate).orEmpty()
        } else {
            calculateCheckOutOneDayAfter(instantFromSearch)
        }

    /**
     * Adds exactly 24 hours to the check-in instant. A null check-in gives an empty string.
     */
    private fun calculateCheckOutOneDayAfter(instantFromSearch: Instant?) = instantFromSearch?.plus(1, ChronoUnit.DAYS)?.let(::toFormattedDate).orEmpty()

    /**
     * LocalDate.toString yields yyyy-MM-dd. Because the device's default zone is used, the same
     * instant can map to different dates on different devices.
     */
    private fun toFormattedDate(instant: Instant) = instant.atZone(ZoneId.systemDefault()).toLocalDate().toString()
}
