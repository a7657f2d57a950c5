/*
 * Fetches the available products through the front-end Apollo client, mapping every failure to
 * UnknownError, and keeps skipped products per booking in memory.
 */
package com.caltarix.ancillaries.data.repository

import com.apollographql.apollo3.ApolloClient
import com.caltarix.ancillaries.data.net.AvailableNonEssentialProductsQuery
import com.caltarix.ancillaries.domain.entity.hubancillaries.AvailableAncillariesProducts
import com.caltarix.ancillaries.domain.entity.hubancillaries.HubProduct
import com.caltarix.ancillaries.domain.repository.hubancillaries.HubAncillariesRepository
import com.caltarix.domain.core.Either
import com.caltarix.domain.core.toLeft
import com.caltarix.domain.core.toRight
import com.caltarix.domain.entities.error.DomainError
import com.caltarix.domain.error.UnknownError
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CancellationException
import type.NonEssentialProductsIdRequest
import type.NonEssentialProductsRequest

/**
 * The hub page's products: what the front-end API still offers for a booking, and the skipped
 * products that the hub page shows, kept in memory per booking for the funnel.
 */
class HubAncillariesRepositoryImpl(
    private val frontEndClient: ApolloClient
) : HubAncillariesRepository {

    /**
     * ConcurrentHashMap lets saves from different threads run without extra locking; a later save
     * for a booking replaces its list.
     */
    private val skippedProducts = ConcurrentHashMap<Long, List<HubProduct>>()

    override suspend fun getAvailableAncillariesProducts(
        bookingId: Long,
        ids: List<NonEssentialProductsIdRequest>
    ): Either<DomainError, AvailableAncillariesProducts> {
        val response = try {
            frontEndClient.query(AvailableNonEssentialProductsQuery(NonEssentialProductsRequest(bookingId, ids))).execute()
        } catch (e: CancellationException) {
            // Rethrown so that coroutine cancellation propagates instead of being turned into an
            // UnknownError by the catch below.
            throw e
        } catch (e: Exception) {
            // Any other exception from building or executing the call becomes UnknownError.
            return UnknownError().toLeft()
        }
        val data = response.data
        // GraphQL errors fail the whole call, even when partial data came back.
        if (response.hasErrors() || data == null) return UnknownError().toLeft()
        // The wrapped products may still be null when the response carried none.
        return AvailableAncillariesProducts(data.availableNonEssentialProducts).toRight()
    }

    override fun saveSkippedProducts(bookingId: Long, products: List<HubProduct>) {
        skippedProducts[bookingId] = products
    }
}
