/*
 * Builds the bags card of a stored booking and reports it to tracking. Each method looks the
 * booking up by id through the interactor. getBagsWidget counts travellers with bags, chooses the
 * matching card model, then marks loadingStatus LOADED and tracks the load. The three tracking
 * methods re-read the booking for days to departure and trip type, and report hasBags for any
 * state other than NONE.
 */
package com.caltarix.bagswidget.data.repository

import com.caltarix.bagswidget.data.datasource.cms.BagsWidgetCMSSource
import com.caltarix.bagswidget.data.datasource.resource.BagsWidgetResourcesSource
import com.caltarix.bagswidget.data.datasource.tracker.BagsWidgetTrackersSource
import com.caltarix.bagswidget.domain.model.BagsModel
import com.caltarix.bagswidget.domain.model.BagsStateType
import com.caltarix.bagswidget.domain.repository.BagsWidgetRepository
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
 * The bags card of a flight booking, from its travellers' bags: none or some offer to add bags, all
 * shows that everything is added. Loads and clicks are tracked with the state, the days left before
 * departure and the trip type.
 */
internal class BagsWidgetRepositoryImpl(
    private val getStoredBookingInteractor: GetStoredBookingInteractor,
    private val cmsSource: BagsWidgetCMSSource,
    private val resourcesSource: BagsWidgetResourcesSource,
    private val trackersSource: BagsWidgetTrackersSource,
) : BagsWidgetRepository {

    /**
     * Starts as LOADING and is set to LOADED only by getBagsWidget; it is shared by every caller
     * of this repository instance.
     */
    private val status = MutableStateFlow(LoadingStatus.LOADING)
    override val loadingStatus: StateFlow<LoadingStatus> = status

    /**
     * True only when the booking exists with at least one itinerary segment; a missing booking,
     * itinerary or segment list gives false.
     */
    override suspend fun isWidgetEnabled(bookingId: String): Boolean =
        getStoredBookingInteractor.await(bookingId)?.itinerary?.segments?.isNotEmpty() == true

    override suspend fun getBagsWidget(bookingId: String): BagsModel {
        val type = stateOf(getStoredBookingInteractor.await(bookingId))
        // ALL shows the all-selected card; NONE and SOME share the card with an action and differ
        // only in picture and message.
        val model = if (type == BagsStateType.ALL) {
            BagsModel.AllSelectedBagsModel(
                AllSelectedModel(
                    picture = resourcesSource.allSelectedBagsPicture,
                    title = cmsSource.allSelectedTitle,
                    message = cmsSource.allSelectedMessage,
                    icon = resourcesSource.bagsAllIcon,
                )
            )
        } else {
            BagsModel.BaseBagsModelRevamp(
                BaseWidgetModel.WithAction(
                    picture = if (type == BagsStateType.NONE) resourcesSource.bagsNoneIcon else resourcesSource.bagsSomeIcon,
                    title = cmsSource.title,
                    message = if (type == BagsStateType.NONE) cmsSource.noneMessage else cmsSource.someMessage,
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
        // Set after the model is built, so observers see LOADED only once a card is ready to
        // return.
        status.value = LoadingStatus.LOADED
        trackersSource.trackBagsLoad(type.trackingValue)
        return model
    }

    override suspend fun trackBagsAppearance(bookingId: String, stateType: BagsStateType) {
        val booking = getStoredBookingInteractor.await(bookingId)
        trackersSource.trackBagsAppearance(stateType != BagsStateType.NONE, booking.daysToDeparture(), booking.trackedTripType())
    }

    override suspend fun trackBagsClick(bookingId: String, stateType: BagsStateType) {
        val booking = getStoredBookingInteractor.await(bookingId)
        trackersSource.trackBagsClick(stateType != BagsStateType.NONE, booking.daysToDeparture(), booking.trackedTripType())
    }

    override suspend fun trackBagsInfoCTAClick(bookingId: String, stateType: BagsStateType) {
        val booking = getStoredBookingInteractor.await(bookingId)
        // The info flag is always true here, so this tracker call never reports a non-info click.
        trackersSource.trackBagsInfoCTAClick(stateType != BagsStateType.NONE, true, booking.daysToDeparture(), booking.trackedTripType())
    }

    /**
     * A missing booking has no travellers and gives NONE. The zero-with-bags check comes before
     * the all check, so a booking with no travellers is NONE, not ALL. Example: 3 travellers with
     * 2 carrying bags gives SOME; 3 of 3 gives ALL.
     */
    private fun stateOf(booking: Booking?): BagsStateType {
        val travellers = booking?.travellers.orEmpty()
        val withBags = travellers.count { it.baggages.isNotEmpty() }
        return when {
            withBags == 0 -> BagsStateType.NONE
            withBags == travellers.size -> BagsStateType.ALL
            else -> BagsStateType.SOME
        }
    }
}
