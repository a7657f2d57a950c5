/*
 * Serves home hotel deals of two kinds, destination and personalized, each through its own cache
 * data source and net controller. A request is reduced to an Int key and read from the cache; on a
 * miss it goes to the network, whose mapped result is saved under the same key before it is
 * returned. Network failures become HomeDealsError.BackendError with the controller's error
 * message.
 */
package com.caltarix.accommodation.widget.data.hoteldeals.repository

import com.caltarix.accommodation.widget.data.hoteldeals.controller.DestinationHotelDealsNetController
import com.caltarix.accommodation.widget.data.hoteldeals.controller.PersonalizedHotelDealsNetController
import com.caltarix.accommodation.widget.data.hoteldeals.datasources.DestinationHotelDealsCacheDataSource
import com.caltarix.accommodation.widget.data.hoteldeals.datasources.MinimumAmountOfDealsDataSource
import com.caltarix.accommodation.widget.data.hoteldeals.datasources.PersonalizedHotelDealsCacheDataSource
import com.caltarix.accommodation.widget.data.hoteldeals.mapper.HotelDealsMapper
import com.caltarix.accommodation.widget.domain.hoteldeals.HotelDealsRepository
import com.caltarix.accommodation.widget.domain.hoteldeals.model.home.DestinationHotelDeal
import com.caltarix.accommodation.widget.domain.hoteldeals.model.home.HomeDealsError
import com.caltarix.accommodation.widget.domain.hoteldeals.model.home.HomeDealsRequestPayload
import com.caltarix.accommodation.widget.domain.hoteldeals.model.home.PersonalizedHotelDeal
import com.caltarix.domain.core.Either
import com.caltarix.domain.core.toLeft
import com.caltarix.domain.core.toRight

/**
 * Cache first, then the network; what the network gives is cached for the same request. The cache
 * key is the request: its cities and check-in day.
 */
class HotelDealsRepositoryImpl(
    private val destinationHotelDealsNetController: DestinationHotelDealsNetController,
    private val personalizedHotelDealsNetController: PersonalizedHotelDealsNetController,
    private val destinationCacheDataSource: DestinationHotelDealsCacheDataSource,
    private val personalizedCacheDataSource: PersonalizedHotelDealsCacheDataSource,
    private val minimumAmountOfDealsDataSource: MinimumAmountOfDealsDataSource,
    private val mapper: HotelDealsMapper
) : HotelDealsRepository {

    override suspend fun getDestinationHotelDeals(payload: HomeDealsRequestPayload): Either<HomeDealsError, List<DestinationHotelDeal>> {
        // The destination cache keys on a Long, so the Int hash is widened; the personalized cache
        // uses it as is.
        val destinationCode = payload.cacheKey().toLong()
        // A hit returns from the whole function at once.
        destinationCacheDataSource.getDeals(destinationCode)?.let { return it.toRight() }
        // The result is saved whatever its size: 2 deals are returned now but fail the minimum of
        // 3 on the next read, so that request goes to the network again.
        return when (val response = destinationHotelDealsNetController.getDestinationHotelDeals(payload)) {
            is Either.Left -> HomeDealsError.BackendError(response.value.message).toLeft()
            is Either.Right -> mapper.mapDestinationDeals(response.value)
                .also { destinationCacheDataSource.saveDeals(destinationCode, it) }
                .toRight()
        }
    }

    override suspend fun getPersonalizedHotelDeals(payload: HomeDealsRequestPayload): Either<HomeDealsError, List<PersonalizedHotelDeal>> {
        val itineraryId = payload.cacheKey()
        personalizedCacheDataSource.getDeals(itineraryId)?.let { return it.toRight() }
        // The response disclaimer is cached with the deals but not returned to the caller.
        return when (val response = personalizedHotelDealsNetController.getPersonalizedHotelDeals(payload)) {
            is Either.Left -> HomeDealsError.BackendError(response.value.message).toLeft()
            is Either.Right -> mapper.mapPersonalizedDeals(response.value)
                .also { personalizedCacheDataSource.saveDeals(itineraryId, response.value.accommodationDealsV2.disclaimer, it) }
                .toRight()
        }
    }

    /**
     * The same minimum the caches check a hit against.
     */
    override val minimiumAmountOfDealsToShow: Int
        get() = minimumAmountOfDealsDataSource.minimumAmountOfDeals

    /**
     * Leaves an empty entry, so the next destination request misses and goes to the network.
     */
    override fun cleanDestinationHotelDealsCache() {
        destinationCacheDataSource.clear()
    }

    override fun cleanPersonalizedHotelDealsCache() {
        personalizedCacheDataSource.clear()
    }

    /**
     * Requests with equal destinations and equal check-in start date get the same key, whatever
     * else the payload holds.
     */
    private fun HomeDealsRequestPayload.cacheKey(): Int = (destinations to checkIn.startDate).hashCode()
}
