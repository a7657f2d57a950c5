package com.caltarix.travelplans.implementation.data.repository

import com.caltarix.domain.accommodation.AccommodationFunnelUrlBuilder
import com.caltarix.domain.adapter.ExposedGetPriceFreezeItinerariesInteractor
import com.caltarix.domain.booking.BookingsRepository
import com.caltarix.domain.core.session.SessionController
import com.caltarix.travelplans.implementation.data.datasource.cms.TravelPlansCMSSource
import com.caltarix.travelplans.implementation.data.datasource.local.TravelPlansLocalDataSource
import com.caltarix.travelplans.implementation.data.datasource.local.cache.TravelPlansCacheManagerDataSource
import com.caltarix.travelplans.implementation.data.datasource.network.TravelPlansNetworkDataSource
import com.caltarix.travelplans.implementation.data.datasource.tracker.TravelPlansTrackersSource
import com.caltarix.travelplans.implementation.data.mapper.EmptyTravelPlansModelMapper
import com.caltarix.travelplans.implementation.data.mapper.ImportTripTypeFromBookingsMapper
import com.caltarix.travelplans.implementation.data.mapper.ImportTripTypeFromTravelPlansMapper
import com.caltarix.travelplans.implementation.data.mapper.PastBookingModelMapper
import com.caltarix.travelplans.implementation.data.mapper.TravelPlansImportBookingRequestMapper
import com.caltarix.travelplans.implementation.data.mapper.TravelPlansModelMapper
import com.caltarix.travelplans.implementation.data.pricefreeze.ImportPriceFreezeUtility

/**
 * The user's travel plans. Nothing in the tree asks it for the past trips or a trip's import type (the
 * past-trips list is not in the tree), so it holds only what its factory builds it from.
 */
class TravelPlansRepositoryImpl internal constructor(
    private val sessionController: SessionController,
    private val bookingsRepository: BookingsRepository,
    private val hotelsUrlBuilder: AccommodationFunnelUrlBuilder,
    private val travelPlansNetworkDataSource: TravelPlansNetworkDataSource,
    private val travelPlansLocalDataSource: TravelPlansLocalDataSource,
    private val travelPlansCacheManagerDataSource: TravelPlansCacheManagerDataSource,
    private val travelPlansCMSSource: TravelPlansCMSSource,
    private val travelPlansTrackersSource: TravelPlansTrackersSource,
    private val travelPlansModelMapper: TravelPlansModelMapper,
    private val travelPlansImportBookingRequestMapper: TravelPlansImportBookingRequestMapper,
    private val emptyTravelPlansModelMapper: EmptyTravelPlansModelMapper,
    private val pastBookingModelMapper: PastBookingModelMapper,
    private val getPriceFreezeItinerariesInteractor: ExposedGetPriceFreezeItinerariesInteractor,
    private val importTripTypeFromTravelPlansMapper: ImportTripTypeFromTravelPlansMapper,
    private val importTripTypeFromBookingsMapper: ImportTripTypeFromBookingsMapper,
    private val importPriceFreezeUtility: ImportPriceFreezeUtility,
)
