/*
 * Builds the seats card for a stored booking and reports it. getSeatsWidget looks up the booking
 * and classes it as NONE, SOME or ALL from how many travellers hold seats. It picks texts and
 * resources for that state, marks loadingStatus LOADED and tracks the load. Each tracking method
 * looks up the booking again. It reports whether the card's state has any seats, along with days
 * to departure and trip type.
 */
package com.caltarix.seatswidget.data.repository

import com.caltarix.seatswidget.data.datasource.cms.SeatsWidgetCMSSource
import com.caltarix.seatswidget.data.datasource.resource.SeatsWidgetResourcesSource
import com.caltarix.seatswidget.data.datasource.tracker.SeatsWidgetTrackersSource
import com.caltarix.seatswidget.domain.model.SeatsModel
import com.caltarix.seatswidget.domain.model.SeatsStateType
import com.caltarix.seatswidget.domain.repository.SeatsWidgetRepository
import com.caltarix.common.domain.utils.daysToDeparture
import com.caltarix.common.domain.utils.trackedTripType
import com.caltarix.domain.booking.interactor.GetStoredBookingInteractor
import com.caltarix.domain.entities.mytrips.Booking
import com.caltarix.timeline.api.domain.component.informative.InformativeModel
import com.caltarix.timeline.api.domain.model.AllSelectedModel
import com.caltarix.timeline.api.domain.model.BaseWidgetModel
import com.caltarix.timeline.api.domain.model.LoadingStatus
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The seats card of a flight booking, from its travellers' seats: none or some offer to add seats, all
 * shows that every seat is chosen. Loads and clicks are tracked with the state, the days left before
 * departure and the trip type.
 */
internal class SeatsWidgetRepositoryImpl(
    private val getStoredBookingInteractor: GetStoredBookingInteractor,
    private val cmsSource: SeatsWidgetCMSSource,
    private val resourcesSource: SeatsWidgetResourcesSource,
    private val trackersSource: SeatsWidgetTrackersSource,
) : SeatsWidgetRepository {

    /**
     * Starts as LOADING and is set only in getSeatsWidget, always to LOADED. Nothing here sets it
     * back, so a later load for another booking leaves it LOADED.
     */
    private val status = MutableStateFlow(LoadingStatus.LOADING)
    override val loadingStatus: StateFlow<LoadingStatus> = status

    /**
     * True only when a stored booking exists and its itinerary has at least one segment. A null
     * anywhere in the chain gives null, which == true turns into false.
     */
    override suspend fun isWidgetEnabled(bookingId: String): Boolean =
        getStoredBookingInteractor.await(bookingId)?.itinerary?.segments?.isNotEmpty() == true

    override suspend fun getSeatsWidget(bookingId: String): SeatsModel {
        // A missing booking is classed as NONE, so the card offers to add seats instead of
        // failing.
        val type = stateOf(getStoredBookingInteractor.await(bookingId))
        val model = if (type == SeatsStateType.ALL) {
            SeatsModel.AllSelectedSeatsModel(
                AllSelectedModel(
                    picture = resourcesSource.allSelectedSeatsPicture,
                    title = cmsSource.allSelectedTitle,
                    message = cmsSource.allSelectedMessage,
                    icon = resourcesSource.seatsAllIcon,
                )
            )
        } else {
            // NONE and SOME share the title, informative box and call to action, and only the
            // picture and message follow the state. The type is kept so that later tracking can
            // tell the two apart.
            SeatsModel.BaseSeatsModelRevamp(
                BaseWidgetModel.WithAction(
                    picture = if (type == SeatsStateType.NONE) resourcesSource.seatsNoneIcon else resourcesSource.seatsSomeIcon,
                    title = cmsSource.title,
                    message = if (type == SeatsStateType.NONE) cmsSource.noneMessage else cmsSource.someMessage,
                    pill = null,
                    informativeModel = InformativeModel(
                        background = resourcesSource.informativeBackground,
                        icon = resourcesSource.informativeIcon,
                        label = cmsSource.informativeLabel,
                    ),
                    callToAction = cmsSource.callToAction,
                    actionIcon = resourcesSource.actionIcon,
                ),
                type,
            )
        }
        // These two steps run only after the model is built, so an exception while building skips
        // both.
        status.value = LoadingStatus.LOADED
        // trackingValue gives "none", "some" or "all". Unlike the appearance and click labels, the
        // load status can be "all".
        trackersSource.trackSeatsLoad(type.trackingValue)
        return model
    }

    override suspend fun trackSeatsAppearance(bookingId: String, stateType: SeatsStateType) {
        val booking = getStoredBookingInteractor.await(bookingId)
        // Because the test is != NONE, ALL also reports hasSeats true, so an all-seats card is
        // labelled "some".
        trackersSource.trackSeatsAppearance(stateType != SeatsStateType.NONE, booking.daysToDeparture(), booking.trackedTripType())
    }

    override suspend fun trackSeatsClick(bookingId: String, stateType: SeatsStateType) {
        val booking = getStoredBookingInteractor.await(bookingId)
        trackersSource.trackSeatsClick(stateType != SeatsStateType.NONE, booking.daysToDeparture(), booking.trackedTripType())
    }

    override suspend fun trackSeatsInfoCTAClick(bookingId: String, stateType: SeatsStateType) {
        val booking = getStoredBookingInteractor.await(bookingId)
        trackersSource.trackSeatsInfoCTAClick(stateType != SeatsStateType.NONE, true, booking.daysToDeparture(), booking.trackedTripType())
    }

    /**
     * Example: three travellers, two with seats, gives 2, which is neither 0 nor 3, so SOME. Zero
     * is checked first, so an empty or missing traveller list gives NONE, not ALL, even though 0
     * equals its size.
     */
    private fun stateOf(booking: Booking?): SeatsStateType {
        val travellers = booking?.travellers.orEmpty()
        val withSeats = travellers.count { it.seats.isNotEmpty() }
        return when {
            withSeats == 0 -> SeatsStateType.NONE
            withSeats == travellers.size -> SeatsStateType.ALL
            else -> SeatsStateType.SOME
        }
    }
}
