/*
 * Builds the MarkerUIData a map marker shows from a PlaceData record. Title, rating and rating
 * count copy straight across, and a blank address becomes null. Opening hours and EV options go
 * through private helpers only when they are present. The 24-hour check reads the injected clock,
 * so its result changes with today's date.
 */
package garnofen.core.ui.modules.maps.helpers

import garnofen.core.ui.modules.maps.model.Charger
import garnofen.core.ui.modules.maps.model.CurrentOpeningHours
import garnofen.core.ui.modules.maps.model.EvChargeOptions
import garnofen.core.ui.modules.maps.model.MarkerUIData
import garnofen.core.ui.modules.maps.model.OpeningHours
import garnofen.core.ui.modules.maps.model.PlaceData
import garnofen.core.utils.DateTimeUtils
import garnofen.core.utils.dateandtime.CTCurrentTimeMillisProvider
import garnofen.core.utils.extensions.formatToTwoDecimalsNonZero

object MapMarkerUIDataMapper {

    fun mapToMapMarkerUIData(
        placeData: PlaceData,
        ctCurrentTimeMillisProvider: CTCurrentTimeMillisProvider,
    ): MarkerUIData {
        return MarkerUIData(
            title = placeData.displayName.text,
            overallRating = placeData.rating,
            numberOfUserRatings = placeData.userRatingCount,
            address = placeData.formattedAddress?.takeIf { it.isNotBlank() },
            openingHoursDetails = placeData.currentOpeningHours?.let {
                openingHoursDetails(it, ctCurrentTimeMillisProvider)
            },
            chargers = placeData.evChargeOptions?.let { getChargers(it) },
        )
    }

    /**
     * Gives null, not an empty list, when connectorAggregation is null; otherwise one Charger per
     * aggregated connector, in order.
     */
    private fun getChargers(options: EvChargeOptions): List<Charger>? =
        options.connectorAggregation?.map { connector ->
            val maxChargeRateKw = connector.maxChargeRateKw
            // One rate feeds both the text and the band, e.g. 50.0 kW lands in the RAPID band.
            Charger(
                connectorType = toConnectorType(connector.type),
                chargeRate = formatToTwoDecimalsNonZero(maxChargeRateKw),
                chargeSpeedCategory = toChargeSpeedCategory(maxChargeRateKw),
                availableCount = connector.availableCount,
                totalCount = connector.count,
                outOfServiceCount = connector.outOfServiceCount,
                availabilityStatus = toAvailabilityStatus(
                    connector.availableCount,
                    connector.count,
                    connector.outOfServiceCount
                ),
            )
        }

    private fun openingHoursDetails(
        hours: CurrentOpeningHours,
        provider: CTCurrentTimeMillisProvider,
    ): OpeningHours {
        // The second value is filled only for all-day places; it comes from the first weekday
        // entry and is null when the list is empty or that entry has no colon.
        val open24Hours = isOpen24Hours(hours, provider)
        return OpeningHours(
            open24Hours,
            if (open24Hours) {
                // Text after the day name, e.g. "Monday: Open 24 hours"
                hours.weekdayDescriptions.firstOrNull()?.split(":")?.getOrNull(1)?.trim()
            } else {
                null
            }
        )
    }

    private fun isOpen24Hours(hours: CurrentOpeningHours, provider: CTCurrentTimeMillisProvider): Boolean {
        // A place that is closed right now never counts as open 24 hours.
        if (!hours.openNow) return false
        val (currentDay, currentMonth) = currentDate(provider)
        // Matches a period from 00:00 to 23:59 that starts on today's day and month; the year is
        // not compared.
        return hours.periods.any { period ->
            period.open.date.day == currentDay &&
                    period.open.date.month == currentMonth &&
                    period.open.hour == 0 &&
                    period.open.minute == 0 &&
                    period.close.hour == 23 &&
                    period.close.minute == 59
        }
    }

    /**
     * Both values are null when the conversion returns null.
     */
    private fun currentDate(provider: CTCurrentTimeMillisProvider): Pair<Int?, Int?> {
        val dateTime = DateTimeUtils.toLocalDateTime(provider.currentTimeMillis())
        return Pair(dateTime?.dayOfMonth, dateTime?.monthValue)
    }

}
