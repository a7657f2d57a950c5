/*
 * Builds the ordered widget factories of a booking's trip timeline and reports whether those
 * widgets have loaded. getWidgets loads the booking on the IO dispatcher and stops with an empty
 * list when the booking is missing or its timeline should not show. Otherwise it takes the ordered
 * types from the list source and hands each one to getWidget, which runs that type's enabled check
 * and, on success, builds a factory from an entity carrying the booking id. getLoadingStatus works
 * on its own and merges one status flow per type into a single LOADED or LOADING flow. The class
 * keeps no mutable state of its own.
 */
package com.caltarix.timeline.data.repository

import com.caltarix.airportwidget.domain.usecase.GetAirportLoadingStatusUseCase
import com.caltarix.airportwidget.domain.usecase.IsAirportWidgetEnabledUseCase
import com.caltarix.bagswidget.domain.usecase.GetBagsLoadingStatusUseCase
import com.caltarix.bagswidget.domain.usecase.IsBagsWidgetEnabledUseCase
import com.caltarix.common.domain.utils.BookingUtils
import com.caltarix.domain.adapter.ExposedGetFlightBookingInteractor
import com.caltarix.groundtransportationwidget.domain.usecase.GetGroundTransportationLoadingStatusUseCase
import com.caltarix.hotelwidget.domain.usecase.GetHotelLoadingStatusUseCase
import com.caltarix.hotelwidget.domain.usecase.IsHotelWidgetEnabledUseCase
import com.caltarix.seatswidget.domain.usecase.GetSeatsLoadingStatusUseCase
import com.caltarix.seatswidget.domain.usecase.IsSeatsWidgetEnabledUseCase
import com.caltarix.smallcabinbagwidget.domain.usecase.GetSmallCabinBagLoadingStatusUseCase
import com.caltarix.smallcabinbagwidget.domain.usecase.IsSmallCabinBagWidgetEnabledUseCase
import com.caltarix.stopoverwidget.domain.usecase.GetStopoverLoadingStatusUseCase
import com.caltarix.stopoverwidget.domain.usecase.IsStopoverWidgetEnabledUseCase
import com.caltarix.timeline.api.domain.factory.widget.AirportWidgetFactoryEntity
import com.caltarix.timeline.api.domain.factory.widget.BagsWidgetFactoryEntity
import com.caltarix.timeline.api.domain.factory.widget.C4arWidgetFactoryEntity
import com.caltarix.timeline.api.domain.factory.widget.CarsWidgetFactoryEntity
import com.caltarix.timeline.api.domain.factory.widget.FastTrackWidgetFactoryEntity
import com.caltarix.timeline.api.domain.factory.widget.GroundTransportationWidgetFactoryEntity
import com.caltarix.timeline.api.domain.factory.widget.HotelWidgetFactoryEntity
import com.caltarix.timeline.api.domain.factory.widget.SeatsWidgetFactoryEntity
import com.caltarix.timeline.api.domain.factory.widget.SmallCabinBagWidgetFactoryEntity
import com.caltarix.timeline.api.domain.factory.widget.StopoverWidgetFactoryEntity
import com.caltarix.timeline.api.domain.model.LoadingStatus
import com.caltarix.timeline.api.domain.timeline.TimelineAvailabilityApi
import com.caltarix.timeline.api.domain.timeline.TimelineWidgetType
import com.caltarix.timeline.api.domain.timeline.TimelineWidgetType.AIRPORT_ARRIVAL
import com.caltarix.timeline.api.domain.timeline.TimelineWidgetType.AIRPORT_DEPARTURE
import com.caltarix.timeline.api.domain.timeline.TimelineWidgetType.BAGS
import com.caltarix.timeline.api.domain.timeline.TimelineWidgetType.BOARDING_PASS
import com.caltarix.timeline.api.domain.timeline.TimelineWidgetType.CANCEL_FOR_ANY_REASON
import com.caltarix.timeline.api.domain.timeline.TimelineWidgetType.CARS
import com.caltarix.timeline.api.domain.timeline.TimelineWidgetType.FAST_TRACK
import com.caltarix.timeline.api.domain.timeline.TimelineWidgetType.GROUND_TRANSPORTATION
import com.caltarix.timeline.api.domain.timeline.TimelineWidgetType.HOTEL
import com.caltarix.timeline.api.domain.timeline.TimelineWidgetType.SEATS
import com.caltarix.timeline.api.domain.timeline.TimelineWidgetType.SMALL_CABIN_BAG
import com.caltarix.timeline.api.domain.timeline.TimelineWidgetType.STOPOVER
import com.caltarix.timeline.api.domain.tracker.WidgetsTracker
import com.caltarix.timeline.api.presentation.timeline.TimelineWidgetFactory
import com.caltarix.timeline.data.datasource.cms.TimelineCMSSource
import com.caltarix.timeline.data.datasource.local.LocalTimelineWidgetListSource
import com.caltarix.timeline.domain.repository.TimelineWidgetsRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.withContext

/**
 * The trip timeline: of the types that the list source gives for a booking, those whose widget is
 * enabled, each built by its own widget's factory. Ground transportation has no check of its own
 * and comes with every timeline; fast track, cars and cancel for any reason ask their availability
 * apis.
 */
class TimelineWidgetsRepositoryImpl(
    private val timelineCMSSource: TimelineCMSSource,
    private val localTimelineWidgetListSource: LocalTimelineWidgetListSource,
    private val getFlightBookingInteractor: ExposedGetFlightBookingInteractor,
    private val bookingUtils: BookingUtils,
    private val isBagsWidgetEnabledUseCase: IsBagsWidgetEnabledUseCase,
    private val createBagsWidgetFactory: (BagsWidgetFactoryEntity) -> TimelineWidgetFactory,
    private val isSeatsWidgetEnabledUseCase: IsSeatsWidgetEnabledUseCase,
    private val createSeatsWidgetFactory: (SeatsWidgetFactoryEntity) -> TimelineWidgetFactory,
    private val isHotelWidgetEnabledUseCase: IsHotelWidgetEnabledUseCase,
    private val createHotelWidgetFactory: (HotelWidgetFactoryEntity) -> TimelineWidgetFactory,
    private val createCarsWidgetFactory: (CarsWidgetFactoryEntity) -> TimelineWidgetFactory,
    private val createGroundTransportationWidgetFactory: (GroundTransportationWidgetFactoryEntity) -> TimelineWidgetFactory,
    private val fastTrackTimelineAvailabilityApi: TimelineAvailabilityApi,
    private val vehicleRentalAvailabilityApi: TimelineAvailabilityApi,
    private val createFastTrackWidgetFactory: (FastTrackWidgetFactoryEntity) -> TimelineWidgetFactory,
    private val isSmallCabinBagWidgetEnabledUseCase: IsSmallCabinBagWidgetEnabledUseCase,
    private val createSmallCabinBagWidgetFactory: (SmallCabinBagWidgetFactoryEntity) -> TimelineWidgetFactory,
    private val isAirportWidgetEnabledUseCase: IsAirportWidgetEnabledUseCase,
    private val createAirportWidgetFactory: (AirportWidgetFactoryEntity) -> TimelineWidgetFactory,
    private val isStopoverWidgetEnabledUseCase: IsStopoverWidgetEnabledUseCase,
    private val createStopoverWidgetFactory: (StopoverWidgetFactoryEntity) -> TimelineWidgetFactory,
    private val cancelForAnyReasonAvailabilityApi: TimelineAvailabilityApi,
    private val createCancelForAnyReasonWidgetFactory: (C4arWidgetFactoryEntity) -> TimelineWidgetFactory,
    private val timelineDrawerWidgetsTracker: WidgetsTracker,
    private val hotelLoadingStatusUseCase: GetHotelLoadingStatusUseCase,
    private val carsLoadingStatusUseCase: () -> Flow<LoadingStatus>,
    private val groundTransportationLoadingStatusUseCase: GetGroundTransportationLoadingStatusUseCase,
    private val seatsLoadingStatusUseCase: GetSeatsLoadingStatusUseCase,
    private val bagsLoadingStatusUseCase: GetBagsLoadingStatusUseCase,
    private val stopoverLoadingStatusUseCase: GetStopoverLoadingStatusUseCase,
    private val smallCabinBagLoadingStatusUseCase: GetSmallCabinBagLoadingStatusUseCase,
    private val airportLoadingStatusUseCase: GetAirportLoadingStatusUseCase,
    private val cancelForAnyReasonWidgetLoadingStatusUseCase: () -> Flow<LoadingStatus>,
    private val ioDispatcher: CoroutineDispatcher
) : TimelineWidgetsRepository {

    // The whole body, including the booking fetch and every enabled check, runs on the IO
    // dispatcher, and the caller's context is restored for the returned list.
    override suspend fun getWidgets(bookingId: String): List<TimelineWidgetFactory> = withContext(ioDispatcher) {
        val booking = getFlightBookingInteractor.getFlightBooking(bookingId)
        // This early return leaves the widgets tracker untouched, so a missing booking or a hidden
        // timeline reports no count at all.
        if (booking == null || !bookingUtils.shouldShowTimeline(booking)) return@withContext emptyList()
        // These types set the final order, since getWidget keeps or drops each one but never
        // reorders them.
        val types = localTimelineWidgetListSource.getWidgetList(bookingId)
        // The checks run side by side (the car check may ask the rental service); the order stays the list's.
        val widgets = coroutineScope {
            // If any check throws, awaitAll rethrows it and coroutineScope cancels the other
            // checks, so getWidgets fails instead of returning a partial list. Example: the types
            // [BAGS, SEATS, HOTEL] with seats disabled give the bags and hotel factories.
            types.map { async { getWidget(it, bookingId) } }.awaitAll().filterNotNull()
        }
        // Counts only the factories that survived filtering, so in the example above the tracker
        // gets 2, not 3.
        timelineDrawerWidgetsTracker.setNumberOfWidgets(widgets.size)
        widgets
    }

    // Kotlin requires this when over the enum to cover every type, so a new TimelineWidgetType
    // does not compile until it gets a branch here. Null means the type is left out of the
    // timeline.
    private suspend fun getWidget(type: TimelineWidgetType, id: String): TimelineWidgetFactory? = when (type) {
        // The availability api is asked only with the booking id, and a false answer drops fast
        // track.
        FAST_TRACK -> if (fastTrackTimelineAvailabilityApi.isEnabled(id)) {
            createFastTrackWidgetFactory(FastTrackWidgetFactoryEntity(id))
        } else null
        BAGS -> if (isBagsWidgetEnabledUseCase(id)) createBagsWidgetFactory(BagsWidgetFactoryEntity(id)) else null
        SEATS -> if (isSeatsWidgetEnabledUseCase(id)) createSeatsWidgetFactory(SeatsWidgetFactoryEntity(id)) else null
        HOTEL -> if (isHotelWidgetEnabledUseCase(id)) createHotelWidgetFactory(HotelWidgetFactoryEntity(id)) else null
        CARS -> if (vehicleRentalAvailabilityApi.isEnabled(id)) createCarsWidgetFactory(CarsWidgetFactoryEntity(id)) else null
        GROUND_TRANSPORTATION -> createGroundTransportationWidgetFactory(GroundTransportationWidgetFactoryEntity(id))
        // Both airport types share one check and one factory but pass the type along, so departure
        // and arrival are decided separately and a booking can get either, both or neither.
        AIRPORT_DEPARTURE, AIRPORT_ARRIVAL -> if (isAirportWidgetEnabledUseCase(id, type)) {
            createAirportWidgetFactory(AirportWidgetFactoryEntity(id, type))
        } else null
        SMALL_CABIN_BAG -> if (isSmallCabinBagWidgetEnabledUseCase(id)) {
            createSmallCabinBagWidgetFactory(SmallCabinBagWidgetFactoryEntity(id))
        } else null
        STOPOVER -> if (isStopoverWidgetEnabledUseCase(id)) createStopoverWidgetFactory(StopoverWidgetFactoryEntity(id)) else null
        CANCEL_FOR_ANY_REASON -> if (cancelForAnyReasonAvailabilityApi.isEnabled(id)) {
            createCancelForAnyReasonWidgetFactory(C4arWidgetFactoryEntity(id))
        } else null
        // Boarding pass never gets a widget here, even if a list source includes it.
        BOARDING_PASS -> null
    }

    // Each type is mapped to its own status flow. Duplicated types only add duplicate flows, which
    // does not change the result because all of them must be loaded.
    override fun getLoadingStatus(types: List<TimelineWidgetType>): Flow<LoadingStatus> {
        val statuses = types.map(::getLoadingStatus)
        // With no types there is nothing to wait for, so the result is a single LOADED at once.
        if (statuses.isEmpty()) return flowOf(LoadingStatus.LOADED)
        // combine emits nothing until every flow has emitted once, then recomputes on each new
        // value, and any status other than LOADED counts as LOADING. Example: HOTEL LOADED and
        // CARS LOADING give LOADING. When CARS turns LOADED the result turns LOADED, and
        // distinctUntilChanged drops the repeated LOADING values in between.
        return combine(statuses) { all ->
            if (all.all { it == LoadingStatus.LOADED }) LoadingStatus.LOADED else LoadingStatus.LOADING
        }.distinctUntilChanged()
    }

    /** Fast track reports no loading status, so it counts as loaded. */
    private fun getLoadingStatus(type: TimelineWidgetType): Flow<LoadingStatus> = when (type) {
        HOTEL -> hotelLoadingStatusUseCase()
        // Cars and cancel for any reason come in as plain functions rather than use case classes,
        // and each one is invoked again every time a status flow is requested.
        CARS -> carsLoadingStatusUseCase()
        GROUND_TRANSPORTATION -> groundTransportationLoadingStatusUseCase()
        SEATS -> seatsLoadingStatusUseCase()
        BAGS -> bagsLoadingStatusUseCase()
        STOPOVER -> stopoverLoadingStatusUseCase()
        SMALL_CABIN_BAG -> smallCabinBagLoadingStatusUseCase()
        // The airport use case takes the type, so departure and arrival report their own status.
        AIRPORT_DEPARTURE, AIRPORT_ARRIVAL -> airportLoadingStatusUseCase.invoke(type)
        CANCEL_FOR_ANY_REASON -> cancelForAnyReasonWidgetLoadingStatusUseCase()
        // Boarding pass has no status source either and likewise counts as loaded, so it never
        // holds the timeline in LOADING.
        FAST_TRACK, BOARDING_PASS -> flowOf(LoadingStatus.LOADED)
    }
}
