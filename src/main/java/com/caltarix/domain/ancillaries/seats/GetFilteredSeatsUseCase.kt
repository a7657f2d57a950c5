/*
 * Collects the seat maps of all seat map descriptors, using the ones passed in or else loading
 * them through the GetSeatMapInteractor.
 */
package com.caltarix.domain.ancillaries.seats

import com.caltarix.domain.entities.ancillaries.seats.SeatMap
import com.caltarix.domain.entities.ancillaries.seats.SeatMapDescriptor

class GetFilteredSeatsUseCase(
    private val getSeatMapInteractor: GetSeatMapInteractor
) {

    suspend operator fun invoke(
        seatMapDescriptors: List<SeatMapDescriptor>?,
        seatSessionKey: String? = null
    ): List<SeatMap> {

        // A non-null list, even an empty one, skips the interactor; only null triggers a load with
        // the session key.
        val seatMapDescriptor = seatMapDescriptors ?: getSeatMapInteractor(seatSessionKey)
        val filteredSeatMap = seatMapDescriptor.filter { it.seatMaps.isNotEmpty() }
        return filteredSeatMap.flatMap { it.seatMaps }
    }

    interface Factory {
        fun create(
            getSeatMapInteractor: GetSeatMapInteractor
        ): GetFilteredSeatsUseCase
    }
}
