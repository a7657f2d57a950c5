/*
 * Builds the card from the texts source and reports its loading through a state flow. It turns a
 * booking into the partner's link by appending query parameters to the configured base address.
 * Both tracking calls go straight to the trackers source.
 */
package com.caltarix.groundtransportationwidget.data.repository

import android.net.Uri
import com.caltarix.domain.adapter.ExposedGetPrimeMembershipStatusInteractor
import com.caltarix.domain.booking.interactor.GetStoredBookingInteractor
import com.caltarix.groundtransportationwidget.data.datasource.cms.GroundTransportationWidgetCMSSource
import com.caltarix.groundtransportationwidget.data.datasource.tracker.GroundTransportationWidgetTrackersSource
import com.caltarix.groundtransportationwidget.domain.model.GroundTransportationNavigationDataModel
import com.caltarix.groundtransportationwidget.domain.repository.GroundTransportationWidgetRepository
import com.caltarix.timeline.api.domain.model.BaseWidgetModel
import com.caltarix.timeline.api.domain.model.LoadingStatus
import com.caltarix.timeline.api.domain.model.PillModel
import com.caltarix.timeline.implementation.R
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject

/**
 * The airport-transfer card; its page is the partner's, asked for the airport where the trip lands,
 * the landing time and the number of travellers.
 */
class GroundTransportationWidgetRepositoryImpl @Inject constructor(
    private val cmsSource: GroundTransportationWidgetCMSSource,
    private val trackersSource: GroundTransportationWidgetTrackersSource,
    private val getPrimeMembershipStatusInteractor: ExposedGetPrimeMembershipStatusInteractor,
    private val getStoredBookingInteractor: GetStoredBookingInteractor,
) : GroundTransportationWidgetRepository {

    /**
     * Starts as LOADING; only getGroundTransportationWidget changes it, to LOADED.
     */
    private val status = MutableStateFlow(LoadingStatus.LOADING)
    override val loadingStatus: StateFlow<LoadingStatus> = status

    /**
     * Builds a new card on each call. The pill's flag comes from whether the user is Prime or in
     * Prime mode, and every call reports a load to the trackers.
     */
    override fun getGroundTransportationWidget(): BaseWidgetModel.WithoutAction =
        BaseWidgetModel.WithoutAction(
            picture = R.drawable.ground_transportation_card_picture,
            title = cmsSource.title,
            subtitle = cmsSource.subtitle,
            pillModel = PillModel.Default(cmsSource.pill, getPrimeMembershipStatusInteractor().isPrimeOrPrimeMode),
            retailingModel = null,
            phoneNumber = null,
        ).also {
            status.value = LoadingStatus.LOADED
            trackersSource.trackGroundTransportationLoad()
        }

    override suspend fun getGroundTransportationNavigationData(bookingId: String): GroundTransportationNavigationDataModel {
        val builder = Uri.parse(cmsSource.partnerUrl).buildUpon()
        // Without a stored booking, the base address is returned with no parameters.
        getStoredBookingInteractor.await(bookingId)?.let { booking ->
            booking.itinerary.segments.firstOrNull()?.let { outbound ->
                outbound.to.airportIataCode?.let { builder.appendQueryParameter(AIRPORT, it) }
                // The first segment is taken as the outbound leg. The airport is left out when it
                // has no IATA code, and the landing time is the scheduled arrival of the last
                // section.
                val arrival = outbound.sections.last().scheduled.arrivalDate
                // Locale.ROOT keeps ASCII digits whatever the device language. The time is written
                // in the default time zone, so a landing at 14:05 ends in T14:05.
                builder.appendQueryParameter(ARRIVAL, SimpleDateFormat(DATE_FORMAT, Locale.ROOT).format(arrival))
            }
            // Added whenever a booking is found, even when it has no segments.
            builder.appendQueryParameter(PASSENGERS, booking.travellers.size.toString())
        }
        // appendQueryParameter encodes each value, so codes and times need no escaping here.
        return GroundTransportationNavigationDataModel(builder.build().toString(), cmsSource.pageTitle)
    }

    override fun trackGroundTransportationAppearance() = trackersSource.trackGroundTransportationAppearance()

    override fun trackGroundTransportationClick() = trackersSource.trackGroundTransportationClick()

    private companion object {
        const val AIRPORT = "airport"
        const val ARRIVAL = "arrival"
        const val PASSENGERS = "passengers"
        const val DATE_FORMAT = "yyyy-MM-dd'T'HH:mm"
    }
}
