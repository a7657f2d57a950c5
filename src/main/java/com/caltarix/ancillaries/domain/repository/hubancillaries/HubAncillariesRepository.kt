/*
 * Contract for fetching the offers still available for a booking and for keeping the hub page's
 * skipped products.
 */
package com.caltarix.ancillaries.domain.repository.hubancillaries

import com.caltarix.ancillaries.domain.entity.hubancillaries.AvailableAncillariesProducts
import com.caltarix.ancillaries.domain.entity.hubancillaries.HubProduct
import com.caltarix.domain.core.Either
import com.caltarix.domain.entities.error.DomainError
import type.NonEssentialProductsIdRequest

interface HubAncillariesRepository {
    /**
     * Returns Left with a DomainError when the products cannot be fetched, Right otherwise.
     */
    suspend fun getAvailableAncillariesProducts(
        bookingId: Long,
        ids: List<NonEssentialProductsIdRequest>
    ): Either<DomainError, AvailableAncillariesProducts>

    /**
     * Keeps the products the hub page shows for the booking.
     */
    fun saveSkippedProducts(bookingId: Long, products: List<HubProduct>)
}
