/*
 * Implements the offer repository over a local offer store, a remote product fetch and a remote
 * select call. Getting an offer prefers the stored copy and saves a remote result locally. After
 * that save, localGetOffer, which the interactor uses when no selection exists, returns the offer
 * without a network call.
 */
package com.caltarix.baggageassistance.domain.repository.impl

import com.caltarix.baggageassistance.data.datasource.local.BaggageAssistanceLocalOfferDataSource
import com.caltarix.baggageassistance.data.datasource.remote.GetBaggageAssistanceProductDataSource
import com.caltarix.baggageassistance.data.datasource.remote.SelectBaggageAssistanceProductDataSource
import com.caltarix.baggageassistance.domain.entities.BaggageAssistance
import com.caltarix.baggageassistance.domain.repository.BaggageAssistanceOffersRepository
import com.caltarix.domain.core.Either
import com.caltarix.domain.core.getOrNull
import com.caltarix.domain.entities.error.DomainError

internal class BaggageAssistanceOffersRepositoryImpl(
    private val selectBaggageAssistanceProductDataSource: SelectBaggageAssistanceProductDataSource,
    private val getBaggageAssistanceProductDataSource: GetBaggageAssistanceProductDataSource,
    private val baggageAssistanceLocalOfferDataSource: BaggageAssistanceLocalOfferDataSource
) : BaggageAssistanceOffersRepository {
    override suspend fun remoteGetOffer(bookingId: Long): BaggageAssistance? {
        val localOffer = localGetOffer(bookingId)
        // A stored offer is returned as is, and the remote source is asked only on a miss. When
        // getOrNull yields null, nothing is saved, so the next call asks the remote source again.
        return localOffer ?: getBaggageAssistanceProductDataSource.invoke(
            bookingId = bookingId
        ).getOrNull()?.also { remoteOffer ->
            localSaveOffer(
                bookingId = bookingId,
                offer = remoteOffer
            )
        }
    }

    /**
     * Passes every argument straight to the remote data source and returns its Either unchanged.
     */
    override suspend fun remoteSelectOffer(bookingId: String, countryCode: String, number: String, selection: BaggageAssistance?, offerId: String?): Either<DomainError, Unit> {
        return selectBaggageAssistanceProductDataSource.remoteSelectOffer(bookingId, countryCode, number, selection, offerId)
    }

    override fun localGetOffer(bookingId: Long): BaggageAssistance? {
        return baggageAssistanceLocalOfferDataSource.get(bookingId)
    }

    /**
     * Called only from remoteGetOffer, after a non-null remote offer.
     */
    private fun localSaveOffer(bookingId: Long, offer: BaggageAssistance) {
        baggageAssistanceLocalOfferDataSource.save(bookingId, offer)
    }
}
