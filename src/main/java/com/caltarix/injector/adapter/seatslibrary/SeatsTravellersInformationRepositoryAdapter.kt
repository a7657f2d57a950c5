package com.caltarix.injector.adapter.seatslibrary

import com.caltarix.bookingflow.data.TravellersInformationRepository
import com.caltarix.seats.domain.repository.SeatsTravellersInformationRepository

/**
 * The funnel's travellers information for the seat map.
 */
class SeatsTravellersInformationRepositoryAdapter(
    private val travellersInformationRepository: TravellersInformationRepository
) : SeatsTravellersInformationRepository
