/*
 * Builds the airport card model for one widget type from the stored booking and publishes a
 * loading status. getAirportWidget looks up the booking and lets modelOf pick the first segment's
 * origin or destination by type, adding the CMS texts and resource icons. It then marks loading as
 * done and tracks a load only when a model was built. isEnabled checks that the same booking has
 * at least one segment.
 */
package com.caltarix.airportwidget.data.repository

import com.caltarix.airportwidget.data.datasource.cms.AirportWidgetCMSSource
import com.caltarix.airportwidget.data.datasource.resource.AirportWidgetResourcesSource
import com.caltarix.airportwidget.data.datasource.tracker.AirportWidgetTrackersSource
import com.caltarix.airportwidget.domain.model.AirportModel
import com.caltarix.airportwidget.domain.repository.AirportWidgetRepository
import com.caltarix.domain.booking.interactor.GetStoredBookingInteractor
import com.caltarix.domain.entities.mytrips.Booking
import com.caltarix.timeline.api.domain.model.LoadingStatus
import com.caltarix.timeline.api.domain.timeline.TimelineWidgetType
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The departure ([TimelineWidgetType.AIRPORT_DEPARTURE]) or arrival airport card of a booking's
 * outbound leg, with its terminal.
 */
internal class AirportWidgetRepositoryImpl(
    private val type: TimelineWidgetType,
    private val getStoredBookingInteractor: GetStoredBookingInteractor,
    private val cmsSource: AirportWidgetCMSSource,
    private val resourcesSource: AirportWidgetResourcesSource,
    private val trackersSource: AirportWidgetTrackersSource,
) : AirportWidgetRepository {

    /**
     * Starts as LOADING and is only ever set to LOADED, once a getAirportWidget lookup returns,
     * even when that lookup yields no model.
     */
    private val status = MutableStateFlow(LoadingStatus.LOADING)
    override val loadingStatus: StateFlow<LoadingStatus> = status

    /**
     * False when the booking is missing or has no segments.
     */
    override suspend fun isEnabled(bookingId: String): Boolean =
        getStoredBookingInteractor.await(bookingId)?.itinerary?.segments?.isNotEmpty() == true

    override suspend fun getAirportWidget(bookingId: String): AirportModel? {
        val model = getStoredBookingInteractor.await(bookingId)?.let(::modelOf)
        status.value = LoadingStatus.LOADED
        // A missing booking, or one without segments, still sets LOADED but tracks nothing.
        if (model != null) trackersSource.trackAirportLoad(type)
        return model
    }

    private fun modelOf(booking: Booking): AirportModel? {
        val outbound = booking.itinerary.segments.firstOrNull() ?: return null
        // Any type other than AIRPORT_DEPARTURE is treated as arrival.
        val isDeparture = type == TimelineWidgetType.AIRPORT_DEPARTURE
        // Departure reads the first section's scheduled departure terminal, and arrival reads the
        // last section's arrival terminal. For a segment with sections A→B and B→C, the card shows
        // A's terminal or C's.
        val location = if (isDeparture) outbound.from else outbound.to
        val scheduled = (if (isDeparture) outbound.sections.first() else outbound.sections.last()).scheduled
        return AirportModel(
            icon = if (isDeparture) resourcesSource.departureIcon else resourcesSource.arrivalIcon,
            title = if (isDeparture) cmsSource.departureTitle else cmsSource.arrivalTitle,
            airportName = location.name,
            airportIataCode = location.airportIataCode,
            cityName = location.cityName,
            terminal = if (isDeparture) scheduled.departureTerminal else scheduled.arrivalTerminal,
            terminalLabel = cmsSource.terminalLabel,
            terminalIcon = resourcesSource.terminalIcon,
            directionsLabel = cmsSource.directionsLabel,
            directionIcon = resourcesSource.directionIcon,
        )
    }

    override fun trackAirportAppearance() = trackersSource.trackAirportAppearance(type)

    override fun trackAirportDirectionsClicks() = trackersSource.trackAirportDirectionsClicks(type)
}
