/*
 * Declares the baggage assistance offer operations: getting an offer by numeric booking id,
 * sending a selection or offer id to the server, and reading the stored offer.
 */
package com.caltarix.baggageassistance.domain.repository

import com.caltarix.baggageassistance.domain.entities.BaggageAssistance
import com.caltarix.domain.core.Either
import com.caltarix.domain.entities.error.DomainError

interface BaggageAssistanceOffersRepository {
    suspend fun remoteGetOffer(bookingId: Long): BaggageAssistance?
    suspend fun remoteSelectOffer(bookingId: String, countryCode: String, number: String, selection: BaggageAssistance?, offerId: String?): Either<DomainError, Unit>
    fun localGetOffer(bookingId: Long): BaggageAssistance?
}
