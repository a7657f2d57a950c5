/*
 * Contract for sending a booking's baggage assistance choice and the buyer's phone to the server;
 * failure comes back as a left DomainError and success as a right Unit.
 */
package com.caltarix.baggageassistance.data.datasource.remote

import com.caltarix.baggageassistance.domain.entities.BaggageAssistance
import com.caltarix.domain.core.Either
import com.caltarix.domain.entities.error.DomainError

interface SelectBaggageAssistanceProductDataSource {
    suspend fun remoteSelectOffer(
        bookingId: String,
        phonePrefix: String,
        phoneNumber: String,
        assistance: BaggageAssistance?,
        selectedOfferId: String?
    ): Either<DomainError, Unit>
}
