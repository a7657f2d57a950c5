package com.caltarix.baggageassistance.data.datasource.remote

import com.caltarix.baggageassistance.domain.entities.BaggageAssistance
import com.caltarix.domain.core.Either
import com.caltarix.domain.entities.error.DomainError

interface GetBaggageAssistanceProductDataSource {
    /**
     * The baggage-assistance offer for the booking; Left when none is offered or the call fails.
     */
    suspend operator fun invoke(bookingId: Long): Either<DomainError, BaggageAssistance>
}
