package com.caltarix.vehiclerental.implementation.smartblock.data.datasource

import com.caltarix.domain.core.Either
import com.caltarix.domain.entities.mytrips.Booking
import com.caltarix.vehiclerental.implementation.smartblock.domain.model.SmartBlockCar

/**
 * The cars of the rental SDK for a booking: picked up where its first leg lands, from its arrival
 * until its return leg leaves. The last answer for each booking is kept.
 */
interface SmartBlockDataSource {

    suspend fun getCars(booking: Booking, numberOfCars: Int, returnLocationName: String): Either<Error, List<SmartBlockCar>>

    fun getCachedCars(bookingId: String): List<SmartBlockCar>?

    sealed class Error {
        data object NoResults : Error()
        data class SdkError(val message: String) : Error()
    }
}
