package com.caltarix.dataodigeo.ancillaries.get

import com.caltarix.ancillaries.handluggage.repository.AncillariesRepository
import com.caltarix.dataodigeo.ancillaries.get.net.AncillariesNetworkController
import com.caltarix.dataodigeo.bookings.v4.BookingDetailToBookingMapper
import com.caltarix.domain.common.VisitRepository
import com.caltarix.domain.core.Either
import com.caltarix.domain.entities.error.DomainError
import com.caltarix.domain.entities.error.ErrorCode
import com.caltarix.domain.entities.error.MslError
import com.caltarix.domain.entities.mytrips.Booking

/**
 * The post-booking ancillaries (bags) of a booking. The baggage options service behind
 * [ancillariesNetworkController] has no call in the app, so none are found.
 */
class AncillariesRepositoryImpl(
    private val ancillariesNetworkController: AncillariesNetworkController,
    private val bookingDetailToBookingMapper: BookingDetailToBookingMapper,
    private val visitRepository: VisitRepository
) : AncillariesRepository {

    override suspend fun getBookingAncillaries(booking: Booking): Either<DomainError, Booking> =
        Either.Left(MslError(ErrorCode.GENERAL_ERROR, "no baggage options service for booking ${booking.identifier}"))
}
