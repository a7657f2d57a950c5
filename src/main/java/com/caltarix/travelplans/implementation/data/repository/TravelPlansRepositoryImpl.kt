package com.caltarix.travelplans.implementation.data.repository

import com.caltarix.common.domain.model.PastBookingModel
import com.caltarix.domain.accommodation.AccommodationFunnelUrlBuilder
import com.caltarix.domain.adapter.ExposedGetPriceFreezeItinerariesInteractor
import com.caltarix.domain.booking.BookingsRepository
import com.caltarix.domain.core.Either
import com.caltarix.domain.core.session.SessionController
import com.caltarix.domain.entities.error.DomainError
import com.caltarix.domain.entities.error.MslError
import com.caltarix.domain.entities.mytrips.Booking
import com.caltarix.domain.entities.mytrips.PriceFreezeProduct
import com.caltarix.travelplans.fragment.TravelPlansResponseFragment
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
import type.ProductType

/**
 * The user's travel plans: the past trips built from the bookings and price freezes, and the product
 * type a trip is imported as.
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
) {

    fun getPastTrips(
        bookings: Either<DomainError, List<Booking>>,
        priceFreezeItineraries: Either<MslError, List<PriceFreezeProduct>>,
    ): List<PastBookingModel> = pastBookingModelMapper.map(bookings, priceFreezeItineraries)

    /**
     * The type a stored booking is imported as; the travel plans' own answer wins when it lists the
     * booking.
     */
    fun getImportTripType(bookingId: String, travelPlans: TravelPlansResponseFragment?): ProductType? {
        val fromTravelPlans = travelPlans?.let { plans ->
            bookingId.toLongOrNull()?.let { importTripTypeFromTravelPlansMapper.map(plans, it) }
        }
        return fromTravelPlans
            ?: bookingsRepository.getStoredBooking(bookingId)?.let { importTripTypeFromBookingsMapper.map(it) }
    }
}
